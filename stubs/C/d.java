// Stand-in: androidx.coordinatorlayout CoordinatorLayout.Behavior (i = onLayoutChild) under the name C.d.
package C;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class d extends CoordinatorLayout.Behavior<View> {
    public boolean i(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return i(parent, child, layoutDirection);
    }
}
