package G1;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface u_2 {
    /**
     * Implementors receive the shape appearance model to apply to themselves.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
