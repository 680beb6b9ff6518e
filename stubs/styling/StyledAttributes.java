// Stand-in: androidx.appcompat.widget.TintTypedArray (typedArray = the wrapped TypedArray) under the name styling.StyledAttributes.
package styling;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

public class StyledAttributes {
    public final TintTypedArray tint;
    public final Object typedArray;

    public StyledAttributes(TintTypedArray tint) {
        this.tint = tint;
        this.typedArray = tint.getWrappedTypeArray();
    }

    public Drawable getDrawable(int index) {
        return tint.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        return tint.getColorStateList(index);
    }
}
