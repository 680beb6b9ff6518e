package G1;

public interface u_2 {
    /**
     * Implementors receive the shape appearance model to apply to themselves.
     */
    void setShapeAppearanceModel(k_2 shapeAppearanceModel);
}
