// Stand-in: R8 enum-unboxing helper for Lottie's DocumentData.Justification (hash of an unboxed enum value) under the name lottie.Justification.
package lottie;

public final class Justification {
    private Justification() {
    }

    /** An unboxed enum is its ordinal, which is also its hash. */
    public static int hash(int value) {
        return value;
    }
}
