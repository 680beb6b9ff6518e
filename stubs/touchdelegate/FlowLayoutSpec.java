// Stand-in: a Samsung SESL touch-target spec (orientation, bounds) under the name touchdelegate.FlowLayoutSpec.
package touchdelegate;

import android.graphics.Rect;

public class FlowLayoutSpec {
    public final int orientation;
    public final Rect bounds;

    public FlowLayoutSpec(int orientation, Rect bounds) {
        this.orientation = orientation;
        this.bounds = bounds;
    }
}
