package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.b_2;

public final class IconRowBindingImpl extends IconRowBinding {
    /**
     * Indexes run 1 to 3. Key 2131362283 also appears in PermissionListBindingImpl, at index 13.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362284, 1);
        sparseIntArray.put(2131362285, 2);
        sparseIntArray.put(2131362283, 3);
    }

    public IconRowBindingImpl(b_2 bindingComponent, View root, LinearLayout rowLayout, TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(bindingComponent, root, rowLayout, titleText, iconImage, subtitleText);
    }

    /**
     * Returns true only while dirtyFlags is nonzero. PermissionListBindingImpl.Y relies on this
     * result.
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
