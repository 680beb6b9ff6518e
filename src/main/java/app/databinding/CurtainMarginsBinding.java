/*
 * Clock screen binding that sizes two margins from the display height. When resources change or
 * everything is invalidated, executeBindings turns one fraction resource into pixels. It writes
 * that value as the clock's top margin and as the title's bottom margin.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ClockView;

public final class CurtainMarginsBinding extends ClockScreenBinding {
    /**
     * Twelve view ids placed in mapBindings slots 3 to 14.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131362342, 3);
        viewIds.put(2131362340, 4);
        viewIds.put(2131362002, 5);
        viewIds.put(2131361911, 6);
        viewIds.put(2131362029, 7);
        viewIds.put(2131361891, 8);
        viewIds.put(2131362111, 9);
        viewIds.put(2131362183, 10);
        viewIds.put(2131362518, 11);
        viewIds.put(2131362030, 12);
        viewIds.put(2131362244, 13);
        viewIds.put(2131362343, 14);
    }

    public CurtainMarginsBinding(DataBindingComponent bindingComponent, View root, ClockView clockView, View topView, View middleView, View bottomView, TextView titleText) {
        super(bindingComponent, root, clockView, topView, middleView, bottomView, titleText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int displayHeight = 0;
        Resources localResources;
        float clockTopMarginPx;
        int clockTopMargin = 0;

        synchronized (this) {
            // Taking and zeroing the flags under the lock means a flag set during the layout work
            // below schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        localResources = this.resources;
        // Bit 0 comes from setResources and bit 1 (value 2) from invalidateAll, so mask 3
        // recomputes on either. For example, after invalidateAll, 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0) {
            DisplayMetrics displayMetrics = localResources != null ? localResources.getDisplayMetrics() : null;
            displayHeight = displayMetrics != null ? displayMetrics.heightPixels : 0;
            // A plain percentage is scaled by displayHeight; for example, 5% on a 2000-pixel-high
            // display gives 100.0f, which the cast truncates to 100. With no resources or metrics,
            // the margin is 0.
            clockTopMarginPx = localResources != null ? localResources.getFraction(2131296259, displayHeight, 1) : 0.0f;
            clockTopMargin = (int) clockTopMarginPx;
        }
        if ((dirtyFlags & 3) != 0) {
            // The layout params are changed in place; the cast requires the parent to supply
            // MarginLayoutParams.
            if (this.clockView != null) {
                ((ViewGroup.MarginLayoutParams) this.clockView.getLayoutParams()).topMargin = clockTopMargin;
            }
            if (this.titleText != null) {
                ((ViewGroup.MarginLayoutParams) this.titleText.getLayoutParams()).bottomMargin = clockTopMargin;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setResources(Resources localResources) {
        this.resources = localResources;
        synchronized (this) {
            // Sets bit 0 so the next executeBindings recomputes both margins from the new
            // resources.
            dirtyFlags |= 0x1L;
        }
        D();
        requestRebind();
    }
}
