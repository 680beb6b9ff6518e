/*
 * Adds one-bit rebind tracking to the radio row binding. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it without updating views, and hasPendingBindings reports it. All
 * three run under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class RadioRowBindingImpl extends RadioRowBinding {
    /**
     * Maps three view ids to the indexes 1 to 3 in the static block. The shown code never changes
     * the map afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds either 0 or 1, and any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362125, 1);
        sparseIntArray.put(2131362311, 2);
        sparseIntArray.put(2131362544, 3);
    }

    public RadioRowBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rowLayout, RadioButton radioButton, TextView labelText) {
        super(bindingComponent, root, rowLayout, radioButton, labelText);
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
     * Sets dirtyFlags to 1, then calls requestRebind after releasing the lock.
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
            // Only the flag is reset and no view is updated, so the next hasPendingBindings
            // returns false.
            this.dirtyFlags = 0L;
        }
    }
}
