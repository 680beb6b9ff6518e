/*
 * Concrete main-screen binding that adds a static map from resource id to view index and a
 * dirty-flag word to the view fields of MainFragmentBinding. invalidateAll sets the flag and calls
 * requestRebind. A later rebind pass calls executeBindings, which here only clears the flag.
 * hasPendingBindings reports whether the flag is set in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslLinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.samsung.android.zenrora.presentation.ui.common.view.DaRoundedCornerNestedScrollView;
import com.samsung.android.zenrora.presentation.ui.common.view.RoundCornerContentView;
import com.samsung.android.zenrora.presentation.ui.common.view.ScreenTimeoutMainContentView;

/**
 * Binding with sixteen id-mapped views. Its only state beyond the superclass is one dirty-flag
 * word.
 */
public final class MainFragmentBindingImpl extends MainFragmentBinding {
    /**
     * Maps each resource id to a view index and is filled once at class load. Indexes run 1 to 16
     * with no gaps or repeats, so a new id takes 17.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every method shown reads or writes this under this object's monitor. Other code that touches
     * the public field must take the same lock.
     */
    public long dirtyFlags;

    static {
        // The local is assigned to the static field before the map is filled, so both name one map
        // and the puts below fill sViewsWithIds.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // SparseIntArray keeps its keys sorted, so put order does not affect lookups; only the
        // index paired with each key matters.
        sparseIntArray.put(2131362117, 1);
        sparseIntArray.put(2131362539, 2);
        sparseIntArray.put(2131362114, 3);
        sparseIntArray.put(2131362540, 4);
        sparseIntArray.put(2131362344, 5);
        sparseIntArray.put(2131362345, 6);
        sparseIntArray.put(2131362346, 7);
        sparseIntArray.put(2131361904, 8);
        sparseIntArray.put(2131362133, 9);
        sparseIntArray.put(2131362552, 10);
        sparseIntArray.put(2131362551, 11);
        sparseIntArray.put(2131361872, 12);
        sparseIntArray.put(2131361871, 13);
        sparseIntArray.put(2131362424, 14);
        sparseIntArray.put(2131362425, 15);
        sparseIntArray.put(2131362339, 16);
    }

    /**
     * Arguments go to the superclass unchanged and in its parameter order. Several share a type
     * (four ScreenTimeoutMainContentView, four RoundCornerContentView), so a swap there still
     * compiles.
     */
    public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, TextView adaptiveBrightnessLayout, SeslLinearLayoutCompat adaptiveBrightnessContainer, ScreenTimeoutMainContentView mainContent, ImageView divider, RelativeLayout screenTimeoutLayout, RoundCornerContentView keepScreenOnLayout, RoundCornerContentView screenCurtainLayout, ScreenTimeoutMainContentView firstGroup, ScreenTimeoutMainContentView secondGroup, ScreenTimeoutMainContentView thirdGroup, DaRoundedCornerNestedScrollView scrollView, SeslLinearLayoutCompat refreshRateAppContainer, RoundCornerContentView refreshRateAppLayout, RoundCornerContentView highBrightnessLayout, SeslLinearLayoutCompat highBrightnessContainer) {
        // Stores nothing of its own; all view fields live in the superclass.
        super(bindingComponent, root, adaptiveBrightnessLayout, adaptiveBrightnessContainer, mainContent, divider, screenTimeoutLayout, keepScreenOnLayout, screenCurtainLayout, firstGroup, secondGroup, thirdGroup, scrollView, refreshRateAppContainer, refreshRateAppLayout, highBrightnessLayout, highBrightnessContainer);
    }

    /**
     * Returns true while any bit of dirtyFlags is set. No nested binding is consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // Both returns happen inside the lock, but another thread can change the flag right
            // after the lock is released.
            return false;
        }
    }

    /**
     * Overwrites dirtyFlags with 1 rather than adding a bit. requestRebind is called only after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears every dirty bit and calls nothing else.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }
}
