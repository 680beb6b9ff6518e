// Stand-in: androidx.fragment SpecialEffectsController.Operation.State.from(View) (as an unboxed enum value:
// VISIBLE 2, GONE 3, INVISIBLE 4) under the name viewstate.ViewStates.fromView.
package viewstate;

import android.view.View;

public final class ViewStates {
    private ViewStates() {
    }

    public static int fromView(View view) {
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        switch (view.getVisibility()) {
            case View.VISIBLE:
                return 2;
            case View.INVISIBLE:
                return 4;
            case View.GONE:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown visibility " + view.getVisibility());
        }
    }
}
