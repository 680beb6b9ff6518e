/*
 * Feeds a SeslViewPager2 with the float values that a running ValueAnimator produces, one update
 * at a time.
 */
package app.viewpager;

import android.animation.ValueAnimator;


/**
 * Writes each animated value into viewPager.B, then calls SeslViewPager2.a. Every kind runs the same
 * two steps.
 */
public final class PageScrollListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SeslViewPager2 viewPager;

    public PageScrollListener(SeslViewPager2 viewPager2, int type) {
        kind = type;
        viewPager = viewPager2;
    }

    @Override
    public final void onAnimationUpdate(
            ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                // The cast unboxes a Float, so the animator must produce float values, as
                // ValueAnimator.ofFloat does. An Integer value would throw ClassCastException.
                float value = (float) valueAnimator.getAnimatedValue();
                viewPager.B = value;
                SeslViewPager2.a(viewPager);
                return;
            }
            default: {
                float value = (float) valueAnimator.getAnimatedValue();
                viewPager.B = value;
                SeslViewPager2.a(viewPager);
            }
        }
    }
}
