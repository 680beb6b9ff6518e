// Stand-in: Material AbsoluteCornerSize (a final class) under the name shape.FixedCornerSize.
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(int size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
