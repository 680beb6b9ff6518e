/*
 * A layout manager driven by a SeslViewPager2. It sizes the extra layout space from the pager's
 * offscreen page limit, and it reports each page's position to accessibility as a collection item.
 * n0 always returns false. When the pager's C flag is set, p0 runs SeslViewPager2.a before the
 * superclass does its work, and the pager tracks page changes through these hooks.
 */
package app.viewpager;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

public final class PageLayoutManager extends SeslLinearLayoutManager {
    public final SeslViewPager2 viewPager;

    public PageLayoutManager(SeslViewPager2 viewPager2) {
        super(1);
        viewPager = viewPager2;
    }

    @Override
    public final void D0(
            State state,
            int[] extraLayoutSpace) {
        // A limit of -1 keeps the superclass's default extra space. Any other limit sets both
        // entries to page size times limit. For example, a page size of 1080 and a limit of 2 give
        // 2160 in each slot.
        int limit = viewPager.getOffscreenPageLimit();
        if (limit == -1) {
            super.D0(state, extraLayoutSpace);
        } else {
            int space = viewPager.getPageSize() * limit;
            extraLayoutSpace[0] = space;
            extraLayoutSpace[1] = space;
        }
    }

    @Override
    public final void V(
            Recycler recycler,
            State state,
            AccessibilityNodeInfoCompat info) {
        super.V(recycler, state, info);
        viewPager.y.getClass();
    }

    /**
     * Reports the view's getPosition as the row for orientation 1 and as the column for
     * orientation 0, each with span 1. Any other orientation leaves both at 0.
     */
    @Override
    public final void X(
            Recycler recycler,
            State state,
            View view,
            AccessibilityNodeInfoCompat info) {
        // The orientation comes from the pager held in viewPager.y.j, not from viewPager itself.
        SeslViewPager2 viewPager2 = (SeslViewPager2) viewPager.y.j;
        int row = 0;
        if (viewPager2.getOrientation() == 1) {
            viewPager2.l.getClass();
            row = getPosition(view);
        }
        int column = 0;
        if (viewPager2.getOrientation() == 0) {
            viewPager2.l.getClass();
            column = getPosition(view);
        }
        // The final false marks the item as not a heading.
        info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(row, 1, column, 1, false));
    }

    @Override
    public final boolean i0(
            Recycler recycler,
            State state,
            int action,
            Bundle args) {
        viewPager.y.getClass();
        return super.i0(recycler, state, action, args);
    }

    /**
     * Always returns false, without calling the superclass or consulting the pager.
     */
    @Override
    public final boolean n0(
            RecyclerView recyclerView,
            View view,
            Rect rect,
            boolean immediate,
            boolean focused) {
        return false;
    }

    /**
     * When viewPager.C is set, SeslViewPager2.a runs before the superclass handles the call.
     */
    @Override
    public final int p0(
            int i,
            Recycler recycler,
            State state) {
        if (viewPager.C)
            SeslViewPager2.a(viewPager);
        return super.p0(i, recycler, state);
    }
}
