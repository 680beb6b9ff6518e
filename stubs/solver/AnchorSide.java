// Stand-in: R8 enum-unboxing helper for constraintlayout's ConstraintAnchor.Type (unboxed value = ordinal + 1) under the name solver.AnchorSide.
package solver;

public final class AnchorSide {
    private AnchorSide() {
    }

    /** The ordinal of an unboxed ConstraintAnchor.Type value. */
    public static int indexOf(int type) {
        return type - 1;
    }
}
