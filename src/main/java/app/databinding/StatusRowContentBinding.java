/*
 * Status row binding with no expressions of its own that keeps its included header binding in step
 * with it. invalidateAll, executeBindings and hasPendingBindings each act on this binding's flags
 * and then on headerView. The static tables tell the library which layout is included where and
 * which ids fill the remaining slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StatusRowContentBinding extends StatusRowBinding {
    /**
     * 11 is the slot count, and only index 1 gets an include entry below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // The view at index 1 includes this one layout; its binding goes to slot 2 and is bound
        // with the matching id in layoutIds.
        String[] layoutNames = {"extended_app_bar_layout"};
        int[] layoutIndexes = {2};
        int[] layoutIds = {2131558440};
        ((String[][]) includedLayouts.layouts)[1] = layoutNames;
        ((int[][]) includedLayouts.indexes)[1] = layoutIndexes;
        ((int[][]) includedLayouts.layoutIds)[1] = layoutIds;
        // Ids for slots 3 to 10, after the include at slot 2.
        viewIds = new SparseIntArray();
        viewIds.put(2131362110, 3);
        viewIds.put(2131362094, 4);
        viewIds.put(2131362529, 5);
        viewIds.put(2131362531, 6);
        viewIds.put(2131362521, 7);
        viewIds.put(2131362307, 8);
        viewIds.put(2131362308, 9);
        viewIds.put(2131362309, 10);
    }

    public StatusRowContentBinding(DataBindingComponent bindingComponent, View root, ExtendedAppBarBinding headerView, LinearLayout containerLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, headerView, containerLayout, titleText, subtitleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's pending work after clearing this binding's flags, so one call updates
        // both.
        this.headerView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this binding and then the header, so both report pending work until the next
            // executeBindings.
            this.dirtyFlags = 2;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }
}
