// Stand-in: R8 enum-unboxing helper for kotlin-reflect's TypeUsage (unboxed value = ordinal + 1) under the name layout.AnchorSide.
package layout;

public final class AnchorSide {
    private AnchorSide() {
    }

    /** The ordinal of an unboxed enum value. */
    public static int indexOf(int value) {
        return value - 1;
    }
}
