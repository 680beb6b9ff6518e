// Stand-in: R8 enum-unboxing helper for Lottie's Justification (hash of an unboxed enum value) under the name anchor.AnchorSide.
package anchor;

public final class AnchorSide {
    private AnchorSide() {
    }

    /** An unboxed enum is its ordinal, which is also its hash. */
    public static int hash(int value) {
        return value;
    }
}
