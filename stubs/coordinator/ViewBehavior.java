// Stand-in: androidx.coordinatorlayout CoordinatorLayout.Behavior with Material's ExtendableBehavior hooks (handlesView, onAttachedToLayoutParams) under the name coordinator.ViewBehavior.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewBehavior extends CoordinatorLayout.Behavior<View> {
    public abstract boolean handlesView(View view);

    public abstract void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams);
}
