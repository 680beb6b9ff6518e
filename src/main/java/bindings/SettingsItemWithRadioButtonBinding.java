/*
 * Binds one settings row that ends in a radio button, keeping only the row container and the
 * divider as fields. The layout has no variables, so the binding state is a single dirty bit under
 * the object's lock. invalidateAll sets the bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SeslLinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.utilityapp.common.R;

/**
 * Binding of settings_item_with_radio_button: the row container and its divider.
 */
public final class SettingsItemWithRadioButtonBinding extends ViewDataBinding {
    public final View divider;
    public final SeslLinearLayoutCompat container;

    /**
     * Maps each view id to its slot index, 1 to 7: the text containers, title, summary,
     * sub-summary, divider and radio button.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only bit 0 is used. It is set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.settings_item_text_container, 1);
        viewsWithIds.put(R.id.settings_item_title_container, 2);
        viewsWithIds.put(R.id.settings_item_title, 3);
        viewsWithIds.put(R.id.settings_item_summary, 4);
        viewsWithIds.put(R.id.settings_item_sub_summary, 5);
        viewsWithIds.put(R.id.settings_item_divider, 6);
        viewsWithIds.put(R.id.settings_item_radio_button, 7);
    }

    public SettingsItemWithRadioButtonBinding(DataBindingComponent bindingComponent, View root, View divider, SeslLinearLayoutCompat container) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.container = container;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
