/*
 * Binding around one content view, passed up to ViewOnlyBinding, with no bound expressions. Its
 * dirty bit only tells the library whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class CurtainSingleViewBinding extends ViewOnlyBinding {
    /**
     * Maps one id to slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131362343, 1);
    }

    public CurtainSingleViewBinding(DataBindingComponent bindingComponent, View root, View content) {
        super(bindingComponent, root, content);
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
            // Set under the lock; requestRebind then schedules executeBindings, which resets the
            // flag to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
