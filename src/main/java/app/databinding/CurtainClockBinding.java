/*
 * Clock screen binding whose executeBindings applies nothing. It clears the dirty flags and leaves
 * the clock, top, middle, bottom and title views as the layout set them. Resources handed to it
 * are stored in the inherited field, but storing them does not schedule any work.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ClockView;

public final class CurtainClockBinding extends ClockScreenBinding {
    /**
     * Maps fifteen ids to slots 1 to 15. Compared with CurtainMarginsBinding, the slots are
     * renumbered and three extra ids appear.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131362342, 1);
        viewIds.put(2131362340, 2);
        viewIds.put(2131361961, 3);
        viewIds.put(2131361962, 4);
        viewIds.put(2131362002, 5);
        viewIds.put(2131361911, 6);
        viewIds.put(2131362029, 7);
        viewIds.put(2131361891, 8);
        viewIds.put(2131362111, 9);
        viewIds.put(2131362183, 10);
        viewIds.put(2131362518, 11);
        viewIds.put(2131362030, 12);
        viewIds.put(2131362244, 13);
        viewIds.put(2131362343, 14);
        viewIds.put(2131362537, 15);
    }

    public CurtainClockBinding(DataBindingComponent bindingComponent, View root, ClockView clockView, View topView, View middleView, View bottomView, TextView titleText) {
        super(bindingComponent, root, clockView, topView, middleView, bottomView, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expression reads resources, so the flags are dropped without being checked.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 (value 2), the same full-invalidation bit as CurtainMarginsBinding, where
            // bit 0 tracks resources.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setResources(Resources localResources) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.resources = localResources;
    }
}
