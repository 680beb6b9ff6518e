/*
 * Adds one-bit rebind tracking to the single-label binding. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextOnlyBindingImpl extends TextOnlyBinding {
    /**
     * Maps one view id to index 1. It is built once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362535, 1);
    }

    public TextOnlyBindingImpl(DataBindingComponent bindingComponent, View root, TextView labelText) {
        super(bindingComponent, root, labelText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets dirtyFlags to 1 under the lock, then calls requestRebind outside it.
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
            // Resetting the flag is all this pass does, and no view is updated.
            this.dirtyFlags = 0L;
        }
    }
}
