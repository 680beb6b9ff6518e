/*
 * Adds one-bit rebind tracking to the view-only binding. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, all under the instance
 * lock. Its id map lists nine views, although the parent exposes only rootView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewOnlyBindingImpl extends ViewOnlyBinding {
    /**
     * Maps nine view ids to the indexes 1 to 9. It is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0 or 1, and is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362292, 1);
        sparseIntArray.put(2131362486, 2);
        sparseIntArray.put(2131361887, 3);
        sparseIntArray.put(2131362489, 4);
        sparseIntArray.put(2131362490, 5);
        sparseIntArray.put(2131361938, 6);
        sparseIntArray.put(2131361943, 7);
        sparseIntArray.put(2131362291, 8);
        sparseIntArray.put(2131362248, 9);
    }

    public ViewOnlyBindingImpl(DataBindingComponent bindingComponent, View root, View rootView) {
        super(bindingComponent, root, rootView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Any nonzero value counts as pending, so this is true from invalidateAll until
                // the next executeBindings.
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces dirtyFlags with 1, then calls requestRebind after leaving the lock.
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
            // Clearing the flag is the whole binding pass, and no view property is set.
            this.dirtyFlags = 0L;
        }
    }
}
