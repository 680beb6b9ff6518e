/*
 * Adds one-bit rebind tracking to the list binding. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it without updating views, and hasPendingBindings reads it. Each
 * of these runs under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl extends RecyclerListBinding {
    /**
     * Maps four view ids to the indexes 1 to 4. RecyclerSheetBindingImpl shares the last three
     * keys and differs only in the first.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0 when up to date and 1 after invalidateAll, and it is guarded by synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362009, 1);
        sparseIntArray.put(2131362302, 2);
        sparseIntArray.put(2131362146, 3);
        sparseIntArray.put(2131362234, 4);
    }

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText, RecyclerView itemList, TextView emptyText, LinearLayout footerLayout) {
        super(bindingComponent, root, titleText, itemList, emptyText, footerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets dirtyFlags to 1, dropping other bits, then calls requestRebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, so hasPendingBindings returns false until invalidateAll
            // sets it again.
            this.dirtyFlags = 0L;
        }
    }
}
