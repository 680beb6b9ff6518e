/*
 * Tracks whether an icon row needs rebinding with one dirty bit. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Each access to
 * the bit happens under synchronized(this), so a parent binding that polls this row reads a
 * consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class IconRowBindingImpl extends IconRowBinding {
    /**
     * Maps three view ids to the indexes 1 to 3. It is built once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0 or 1. Any nonzero value counts as pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362284, 1);
        sparseIntArray.put(2131362285, 2);
        sparseIntArray.put(2131362283, 3);
    }

    public IconRowBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rowLayout, TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(bindingComponent, root, rowLayout, titleText, iconImage, subtitleText);
    }

    /**
     * Returns true only while dirtyFlags is nonzero. PermissionListBindingImpl.hasPendingBindings relies on this
     * result.
     */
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
            // Only the flag is reset and no view is touched. This is the state that a parent
            // calling executeBindingsInternal leaves behind.
            this.dirtyFlags = 0L;
        }
    }
}
