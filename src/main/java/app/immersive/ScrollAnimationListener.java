/*
 * Turns each frame of a ValueAnimator into a scroll step: the change in the animated integer is
 * scrolled through K, passed on with the new value to w, and reported in offsets[0].
 */
package app.immersive;

import android.animation.ValueAnimator;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SeslImmersiveScrollBehavior;

public final class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final SeslImmersiveScrollBehavior behavior;
	public final int[] offsets;
	public final CoordinatorLayout layout;
	public final AppBarLayout appBar;

	public ScrollAnimationListener(
			SeslImmersiveScrollBehavior behavior,
			int[] offsets,
			CoordinatorLayout container,
			AppBarLayout appView) {
		this.behavior = behavior;
		this.offsets = offsets;
		this.layout = container;
		this.appBar = appView;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		SeslImmersiveScrollBehavior behavior = this.behavior;
		// Without K the frame is logged and skipped, and b0 stays unchanged.
		if (behavior.K == null) {
			Log.e("SeslImmersiveScrollBehavior", "mTargetView is null");
			return;
		}
		int intValue = (Integer) animation.getAnimatedValue();
		// delta is b0 minus the new value; with b0 at 50 and a value of 30, delta is 20,
		// offsets[0] gets 20 and the scroll is by -20. b0 is updated last so the next frame starts
		// from this value.
		int delta = behavior.b0 - intValue;
		offsets[0] = delta;
		behavior.K.scrollBy(0, -delta);
		behavior.w(layout, appBar, intValue);
		behavior.b0 = intValue;
	}
}
