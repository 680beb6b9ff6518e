/*
 * Gives the radio buttons binding a one-bit pending-rebind state that its three methods share
 * under the instance lock. invalidateAll sets the bit and requests a rebind, and executeBindings
 * clears it without updating any view. hasPendingBindings reports the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.samsung.android.zenrora.presentation.ui.common.view.DaRoundedCornerNestedScrollView;
import com.samsung.android.zenrora.presentation.ui.common.view.RadioButtonView;

public final class RadioButtonsBindingImpl extends RadioButtonsBinding {
    /**
     * Maps three view ids to the indexes 1 to 3. It is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0 or 1, and is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361980, 1);
        sparseIntArray.put(2131361940, 2);
        sparseIntArray.put(2131361939, 3);
    }

    public RadioButtonsBindingImpl(DataBindingComponent bindingComponent, View root, RadioButtonView radioFirst, RadioButtonView radioSecond, DaRoundedCornerNestedScrollView scrollView) {
        super(bindingComponent, root, radioFirst, radioSecond, scrollView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so this returns true from the moment
            // invalidateAll sets the bit until executeBindings clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets dirtyFlags to exactly 1, discarding other bits, then calls requestRebind outside the lock.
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
            // Clearing the bit is all this pass does. hasPendingBindings then returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }
}
