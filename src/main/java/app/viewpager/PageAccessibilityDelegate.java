/*
 * A PagerSnapHelper bound to a ViewPager2. It reads the pager's fake-drag state while picking the
 * snap view, and returns whatever PagerSnapHelper finds for the given layout manager.
 */
package app.viewpager;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.viewpager2.widget.ViewPager2;

public final class PageAccessibilityDelegate extends PagerSnapHelper {
    public final ViewPager2 viewPager;

    public PageAccessibilityDelegate(ViewPager2 viewPager2) {
        viewPager = viewPager2;
    }

    @Override
    public final View findSnapView(LayoutManager layoutManager) {
        Object object = viewPager.isFakeDragging();
        return super.findSnapView(layoutManager);
    }
}
