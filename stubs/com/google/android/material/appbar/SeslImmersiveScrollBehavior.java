// Stand-in: Samsung One UI Material SeslImmersiveScrollBehavior under the same name; an AppBarLayout.Behavior here,
// with the fields its helpers read (H = anchor view, C = state, W = last insets, K = target view, b0 = last offset).
package com.google.android.material.appbar;

import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SeslImmersiveScrollBehavior extends AppBarLayout.Behavior {
    public View H;
    public State C = new State();
    public WindowInsets W;
    public View K;
    public int b0;

    public void w(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, int offset) {
    }

    /** Its immersive state (R = the immersive mode is off). */
    public static class State {
        public boolean R;
    }
}
