// Stand-in: Samsung SESL SeslTouchTargetDelegate (a TouchDelegate over several targets of one anchor view) under the
// name touchdelegate.TouchTargetDelegate. Targets are recorded; the touch routing itself is not copied.
package touchdelegate;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import java.util.LinkedHashMap;
import java.util.Map;

public class TouchTargetDelegate extends TouchDelegate {
    public final View anchor;
    public final Map<View, Insets> targets = new LinkedHashMap<>();

    public TouchTargetDelegate(View anchor) {
        super(new Rect(), anchor);
        this.anchor = anchor;
    }

    public void addTarget(View view, Insets insets) {
        targets.put(view, insets);
    }

    /** The view's bounds in the coordinates of its ancestor group. */
    public static Rect getDescendantRect(ViewGroup group, View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        group.offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }
}
