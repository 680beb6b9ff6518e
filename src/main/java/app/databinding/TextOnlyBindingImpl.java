package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;

public final class TextOnlyBindingImpl extends TextOnlyBinding {
    /**
     * One id, at index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362535, 1);
    }

    public TextOnlyBindingImpl(b_2 bindingComponent, View root, TextView labelText) {
        super(bindingComponent, root, labelText);
    }

    /**
     * Returns true only while dirtyFlags is nonzero.
     */
    @Override
    public boolean Y() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets dirtyFlags to 1 under the lock, then calls d0 outside it.
     */
    @Override
    public void a0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        d0();
    }

    /**
     * Resets dirtyFlags to 0.
     */
    @Override
    public void V() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
