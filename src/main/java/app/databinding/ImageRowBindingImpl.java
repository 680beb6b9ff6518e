package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.b_2;

public final class ImageRowBindingImpl extends ImageRowBinding {
    /**
     * Indexes run 1 to 3. Key 2131362031 is also present in CheckBoxRowBindingImpl and
     * SettingsWithAnimationBindingImpl.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362126, 1);
        sparseIntArray.put(2131362524, 2);
        sparseIntArray.put(2131362031, 3);
    }

    public ImageRowBindingImpl(b_2 bindingComponent, View root, View rowRoot, ImageView iconImage, RelativeLayout rowLayout, TextView labelText) {
        super(bindingComponent, root, rowRoot, iconImage, rowLayout, labelText);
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
