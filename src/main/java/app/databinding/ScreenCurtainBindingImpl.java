/*
 * Concrete screen curtain binding. It adds a static map from fifteen resource ids to indexes,
 * filled by the static initializer, and a dirty-flag word that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Its id map is filled once at class load. Its dirty state is a single long guarded by this
 * object's monitor.
 */
public final class ScreenCurtainBindingImpl extends ScreenCurtainBinding {
    /**
     * Indexes run 1 to 15 in put order and each key appears once. Key 2131362031 is also used by
     * CheckBoxRowBindingImpl and ImageRowBindingImpl, which is harmless because each class keeps
     * its own map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending, and 1 is the only nonzero value the methods here write.
     * Read and write it only while holding this object's monitor, as the methods below do.
     */
    public long dirtyFlags;

    static {
        // The JVM finishes this block before any other thread can use the class, so no reader sees
        // a half-filled map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362110, 1);
        sparseIntArray.put(2131362094, 2);
        sparseIntArray.put(2131362541, 3);
        sparseIntArray.put(2131362149, 4);
        sparseIntArray.put(2131362525, 5);
        sparseIntArray.put(2131362150, 6);
        sparseIntArray.put(2131362527, 7);
        sparseIntArray.put(2131362307, 8);
        sparseIntArray.put(2131362308, 9);
        sparseIntArray.put(2131362309, 10);
        sparseIntArray.put(2131362031, 11);
        sparseIntArray.put(2131362400, 12);
        sparseIntArray.put(2131362401, 13);
        sparseIntArray.put(2131362399, 14);
        sparseIntArray.put(2131362402, 15);
    }

    /**
     * Nine views are forwarded in the superclass's parameter order. The types alone do not catch a
     * swap among the three LinearLayout rows.
     */
    public ScreenCurtainBindingImpl(DataBindingComponent bindingComponent, View root, View functionKeyDivider, LottieAnimationView guideView, LinearLayout youtubeInfoLayout, LinearLayout flipInfoLayout, LinearLayout addTileButton, TextView addTileText, RelativeLayout functionKeyLayout, SwitchCompat functionKeySwitch, TextView youtubeInfoText) {
        // Passes every view through untouched; this class stores nothing from these arguments.
        super(bindingComponent, root, functionKeyDivider, guideView, youtubeInfoLayout, flipInfoLayout, addTileButton, addTileText, functionKeyLayout, functionKeySwitch, youtubeInfoText);
    }

    /**
     * Returns true only while dirtyFlags is nonzero.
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
     * Replaces dirtyFlags with 1, then calls requestRebind after leaving the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // From 0, invalidateAll makes hasPendingBindings return true, and it returns false again
        // once the rebind pass runs executeBindings.
        requestRebind();
    }

    /**
     * Resets dirtyFlags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
