/*
 * Tracks a pending rebind with a single dirty bit. The layout has no variables or expressions, so
 * executeBindings only clears the bit. invalidateAll sets it and asks the framework to rebind, and
 * hasPendingBindings reports it. All three use the binding's own lock, so the bit is read and
 * written consistently across threads.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.samsung.android.utilityapp.common.GGCommonButton;
import com.samsung.android.utilityapp.common.R;

/**
 * Binding of layout-land/activity_about: 11 slots and no dividers.
 */
public final class ActivityAboutLandBinding extends ActivityAboutBinding {
    /**
     * Maps view ids to slots 1 to 10 of the 11-slot view array. With no divider ids, each later
     * view sits in a lower slot than in portrait; for example, about_version is 5 here and 6
     * there.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only bit 0 is used. It is set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.about_app_name, 4);
        viewsWithIds.put(R.id.about_version, 5);
        viewsWithIds.put(R.id.about_update_status, 6);
        viewsWithIds.put(R.id.about_update_button, 7);
        viewsWithIds.put(R.id.about_progress, 8);
        viewsWithIds.put(R.id.action_button, 9);
        viewsWithIds.put(R.id.about_icebox_button, 10);
    }

    public ActivityAboutLandBinding(DataBindingComponent bindingComponent, View root, TextView updateStatusText, View dividerBottom, View dividerMiddle, View dividerTop, GGCommonButton iceboxButton, GGCommonButton actionButton, GGCommonButton updateButton, ProgressBar progressBar, Toolbar toolbar, TextView versionText) {
        super(bindingComponent, root, updateStatusText, dividerBottom, dividerMiddle, dividerTop, iceboxButton, actionButton, updateButton, progressBar, toolbar, versionText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
