// Stand-in: androidx.coordinatorlayout CoordinatorLayout.LayoutParams (dodgeInsetEdges) under the name coordinator.BehaviorLayoutParams.
package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BehaviorLayoutParams extends CoordinatorLayout.LayoutParams {
    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }
}
