/*
 * Binds the four text views of one permission's detail fragment; PermissionDetailsFragment fills
 * them directly with setText, not through layout variables. Its state is one dirty bit guarded by
 * the object's lock. invalidateAll sets the bit and requests a rebind, executeBindings just clears
 * it, and hasPendingBindings returns whether it is set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.utilityapp.common.R;

/**
 * Binding of fragment_permissions: the label, name, description and group of one permission.
 */
public final class FragmentPermissionsBinding extends ViewDataBinding {
    public final TextView labelText;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView groupText;

    /**
     * The slots run label, name, description, group, while the constructor takes label,
     * description, name, group.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only bit 0 is used. It is set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.permission_label, 1);
        viewsWithIds.put(R.id.permission_name, 2);
        viewsWithIds.put(R.id.permission_detail_description, 3);
        viewsWithIds.put(R.id.permission_group, 4);
    }

    public FragmentPermissionsBinding(DataBindingComponent bindingComponent, View root, TextView labelText, TextView descriptionText, TextView nameText, TextView groupText) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.groupText = groupText;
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
        // Asks ViewDataBinding to schedule a rebind; the bit is set first, so the scheduled pass
        // finds pending work.
        requestRebind();
    }
}
