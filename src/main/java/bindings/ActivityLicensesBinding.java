/*
 * Holds the views of the licences screen for data binding: a toolbar, its collapsing layout and
 * the licence text view, all handed in by the constructor. The layout binds no variables, so the
 * binding state is one dirty bit kept under the object's lock. invalidateAll sets the bit and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.utilityapp.common.R;

/**
 * Binding of activity_licenses: the app bar and the licence text.
 */
public final class ActivityLicensesBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView licenseText;

    /**
     * Maps each layout view id to its slot index, 1 to 4; app_bar takes slot 1 although no field
     * keeps it.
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
        viewsWithIds.put(R.id.license_text, 4);
    }

    public ActivityLicensesBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView licenseText) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.licenseText = licenseText;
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
