/*
 * Gives the checkbox row binding one dirty bit that all three methods share under
 * synchronized(this). invalidateAll sets the bit and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it. No view property changes when bindings run; only the flag
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class CheckBoxRowBindingImpl extends CheckBoxRowBinding {
    /**
     * Maps four view ids to the indexes 1 to 4. It is filled once in the static block when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0 when up to date and 1 when a rebind is pending, and this class writes no other
     * value.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362124, 1);
        sparseIntArray.put(2131362126, 2);
        sparseIntArray.put(2131362128, 3);
        sparseIntArray.put(2131362031, 4);
    }

    public CheckBoxRowBindingImpl(DataBindingComponent bindingComponent, View root, View divider, CheckBox checkBox, ImageView iconImage, RelativeLayout rowLayout, TextView labelText) {
        super(bindingComponent, root, divider, checkBox, iconImage, rowLayout, labelText);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so it never sees a write that is half done.
        synchronized (this) {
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
        // Clearing the flag is the whole binding pass here, and afterwards hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
