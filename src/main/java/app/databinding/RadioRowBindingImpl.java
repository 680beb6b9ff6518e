package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.b_2;

public final class RadioRowBindingImpl extends RadioRowBinding {
    /**
     * Indexes run 1 to 3, so a new id takes 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362125, 1);
        sparseIntArray.put(2131362311, 2);
        sparseIntArray.put(2131362544, 3);
    }

    public RadioRowBindingImpl(b_2 bindingComponent, View root, RelativeLayout rowLayout, RadioButton radioButton, TextView labelText) {
        super(bindingComponent, root, rowLayout, radioButton, labelText);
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
     * Sets dirtyFlags to 1, then calls d0 after releasing the lock.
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
