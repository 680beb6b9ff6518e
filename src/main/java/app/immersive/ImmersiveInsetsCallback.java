/*
 * Reapplies the root window insets when a window inset animation ends, and passes the insets
 * through unchanged while it runs.
 */
package app.immersive;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.google.android.material.appbar.SeslImmersiveScrollBehavior;

import java.util.List;

public final class ImmersiveInsetsCallback extends WindowInsetsAnimation.Callback {
	public final SeslImmersiveScrollBehavior behavior;

	public ImmersiveInsetsCallback(SeslImmersiveScrollBehavior behavior) {
		// The inset animation callbacks carry on to child views as well.
		super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
		this.behavior = behavior;
	}

	@Override
	public final void onEnd(WindowInsetsAnimation animation) {
		super.onEnd(animation);
		SeslImmersiveScrollBehavior behavior = this.behavior;
		View view = behavior.H;
		// Nothing happens when H is null or C.R is true; otherwise the current root insets are
		// stored in W and, if they are not null, dispatched again to H.
		if (view == null || behavior.C.R) {
			return;
		}
		WindowInsets rootWindowInsets = view.getRootWindowInsets();
		behavior.W = rootWindowInsets;
		if (rootWindowInsets != null) {
			behavior.H.dispatchApplyWindowInsets(rootWindowInsets);
		}
	}

	@Override
	public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
		return insets;
	}
}
