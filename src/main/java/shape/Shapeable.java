/*
 * Lets a view or drawable accept a Material ShapeAppearanceModel through one setter.
 */
package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface Shapeable {
    /**
     * Implementors receive the shape appearance model to apply to themselves.
     */
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
