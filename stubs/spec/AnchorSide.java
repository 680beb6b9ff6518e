// Stand-in: R8 enum-unboxing helper for constraintlayout's DimensionBehaviour (unboxed value = ordinal + 1) under the name spec.AnchorSide.
package spec;

public final class AnchorSide {
    private AnchorSide() {
    }

    /** The ordinal of an unboxed DimensionBehaviour value. */
    public static int getSpecType(int behaviour) {
        return behaviour - 1;
    }
}
