/*
 * Battery icon binding with no bound expressions. A single dirty bit, set by invalidateAll and
 * cleared by executeBindings, is all it tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.samsung.android.zenrora.presentation.ui.screencurtain.view.BatteryIconView;

public final class BatteryIconContentBinding extends BatteryIconBinding {
    /**
     * Places the two views that have ids in mapBindings slots 1 and 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131362112, 1);
        viewIds.put(2131362522, 2);
    }

    public BatteryIconContentBinding(DataBindingComponent bindingComponent, View root, BatteryIconView batteryIcon, TextView statusText) {
        super(bindingComponent, root, batteryIcon, statusText);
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
            // Reads the flag under the same lock the writers take, so a flag set on another thread
            // is seen here.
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
