/*
 * Concrete binding of the permission detail page, which passes its two toolbar views to the
 * abstract base. The layout binds no variables, so its only state is a one-bit dirty flag.
 * invalidateAll sets the flag under the lock and then requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.utilityapp.common.R;

/**
 * Binding of activity_permissions (the permission detail page); PermissionsActivity reads it as
 * ActivityPermissionDetailBinding.
 */
public final class ActivityPermissionsBinding extends ActivityPermissionDetailBinding {
    /**
     * Maps each view id to its slot index, 1 to 4; app_bar and permission_details_container have
     * slots but no fields.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only bit 0 is used. It is set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.permission_details_container, 4);
    }

    public ActivityPermissionsBinding(DataBindingComponent bindingComponent, View root, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
        super(bindingComponent, root, collapsingToolbar, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The bit is read under the same lock that the writers take, so a set made by
        // invalidateAll on another thread is seen here.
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
