package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class PermissionListBindingImpl extends PermissionListBinding {
    /**
     * Include table for this layout. Only slot 1 is filled.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // 15 is one more than the highest index used, which is 14: includes take 2–6 and ids take
        // 7–14.
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        // The three arrays filled next are parallel, five entries each, and entry k of one belongs
        // with entry k of the others. Changing the length of one alone breaks that pairing.
        INCLUDES = includedLayouts;
        ((String[][]) includedLayouts.layouts)[1] = new String[]{"item_permission", "item_permission", "item_permission", "item_permission", "item_permission"};
        ((int[][]) includedLayouts.indexes)[1] = new int[]{2, 3, 4, 5, 6};
        ((int[][]) includedLayouts.layoutIds)[1] = new int[]{2131558455, 2131558455, 2131558455, 2131558455, 2131558455};
        // Indexes start at 7 because 2–6 belong to the included rows. A new id would take 15,
        // which the 15 passed to IncludedLayouts does not reach.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362352, 7);
        sparseIntArray.put(2131362286, 8);
        sparseIntArray.put(2131362009, 9);
        sparseIntArray.put(2131362318, 10);
        sparseIntArray.put(2131362267, 11);
        sparseIntArray.put(2131362411, 12);
        sparseIntArray.put(2131362283, 13);
        sparseIntArray.put(2131361929, 14);
    }

    public PermissionListBindingImpl(DataBindingComponent bindingComponent, View root, IconRowBinding permissionOne, Button actionButton, IconRowBinding permissionTwo, IconRowBinding permissionThree, TextView descriptionText, IconRowBinding permissionFour, NestedScrollView contentScroll, IconRowBinding permissionFive) {
        super(bindingComponent, root, permissionOne, actionButton, permissionTwo, permissionThree, descriptionText, permissionFour, contentScroll, permissionFive);
    }

    /**
     * Returns true if this binding's own flags are set or any of the five included rows reports
     * hasPendingBindings() true. The first hit returns at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are queried after the lock is released, so this monitor is never held while a
        // child takes its own.
        if (this.permissionThree.hasPendingBindings()) {
            return true;
        }
        if (this.permissionFour.hasPendingBindings()) {
            return true;
        }
        if (this.permissionOne.hasPendingBindings()) {
            return true;
        }
        if (this.permissionFive.hasPendingBindings()) {
            return true;
        }
        if (this.permissionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Own flags become 32 (1L << 5), replacing whatever was set. Every child gets invalidateAll before requestRebind
     * runs here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.permissionThree.invalidateAll();
        this.permissionFour.invalidateAll();
        this.permissionOne.invalidateAll();
        this.permissionFive.invalidateAll();
        this.permissionTwo.invalidateAll();
        requestRebind();
    }

    /**
     * Clears own flags first, then calls executeBindingsInternal on each child in the same order used by hasPendingBindings and invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.permissionThree.executeBindingsInternal();
        this.permissionFour.executeBindingsInternal();
        this.permissionOne.executeBindingsInternal();
        this.permissionFive.executeBindingsInternal();
        this.permissionTwo.executeBindingsInternal();
    }
}
