package app.viewpager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import k0.K;
import k0.y_2;

public final class PageAccessibilityDelegate extends y_2 {
    public final ViewPager2 viewPager;

    public PageAccessibilityDelegate(ViewPager2 viewPager2) {
        viewPager = viewPager2;
    }

    /**
     * The returned view is always the superclass result.
     */
    @Override
    public final View e(K k) {
        Object object = viewPager.isFakeDragging();
        return super.e(k);
    }
}
