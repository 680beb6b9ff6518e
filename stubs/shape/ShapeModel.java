// Stand-in: Material ShapeAppearanceModel.builder(context, style, overlay, default corner size) under the name shape.ShapeModel.
// That overload is private in Material; the public one used here defaults the corners to an absolute 0.
package shape;

import android.content.Context;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModel {
    private ShapeModel() {
    }

    public static ShapeAppearanceModel.Builder builder(Context context, int shapeAppearanceResId, int overlayResId,
            CornerSize defaultCornerSize) {
        return ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId);
    }
}
