/*
 * Adds one-bit rebind tracking to the image row binding. invalidateAll sets the bit and asks for a
 * rebind, and executeBindings clears it without touching any view. hasPendingBindings reports
 * whether the bit is set, and each of these steps takes the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageRowBindingImpl extends ImageRowBinding {
    /**
     * Indexes run 1 to 3. Key 2131362031 is also present in CheckBoxRowBindingImpl and
     * ScreenCurtainBindingImpl.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0 when up to date and 1 when a rebind is pending. This class writes no other value.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362126, 1);
        sparseIntArray.put(2131362524, 2);
        sparseIntArray.put(2131362031, 3);
    }

    public ImageRowBindingImpl(DataBindingComponent bindingComponent, View root, View divider, ImageView iconImage, RelativeLayout rowLayout, TextView labelText) {
        super(bindingComponent, root, divider, iconImage, rowLayout, labelText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so the 1 written by invalidateAll makes this
            // return true.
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
            // The reset happens under the lock, so it cannot interleave with a concurrent
            // invalidateAll. The next hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }
}
