// Stand-in: R8 enum-unboxing helper for constraintlayout's DimensionBehaviour (unboxed value = ordinal + 1) under the name solver.DimensionBehaviour.
package solver;

public final class DimensionBehaviour {
    private DimensionBehaviour() {
    }

    /** The ordinal of an unboxed DimensionBehaviour value. */
    public static int ordinal(int behaviour) {
        return behaviour - 1;
    }
}
