/*
 * Removes the view an ObjectAnimator animated from the FrameLayout held in host.owner once the
 * animation ends. The start, repeat and cancel callbacks only null-check their argument.
 */
package app.immersive;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

public final class AnimatorRemoveListener implements Animator.AnimatorListener {
	public final ObjectAnimator animator;
	public final kotlinreflect.MemberVisitor host;

	public AnimatorRemoveListener(ObjectAnimator animator, kotlinreflect.MemberVisitor host) {
		this.animator = animator;
		this.host = host;
	}

	@Override
	public final void onAnimationCancel(Animator animation){
		Intrinsics.checkNotNullParameter(animation, "animation");
	}
	@Override
	public final void onAnimationRepeat(Animator animation){
		Intrinsics.checkNotNullParameter(animation, "animation");
	}
	@Override
	public final void onAnimationStart(Animator animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		// The target comes from the stored animator, not the callback argument, and a null or
		// non-View target leaves the layout unchanged; host.owner must be a FrameLayout or the
		// cast throws.
		Object target = animator.getTarget();
		View view = target instanceof View ? (View) target : null;
		if (view != null)
			((FrameLayout) host.owner).removeView(view);
	}
}
