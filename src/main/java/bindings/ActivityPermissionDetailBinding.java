/*
 * Abstract base for the binding of the permission detail page, holding only its collapsing toolbar
 * and toolbar. Callers can reach both views through this type without the concrete
 * ActivityPermissionsBinding. It passes 0 observable fields to ViewDataBinding and leaves the
 * binding methods to the subclass.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding of activity_permissions: its collapsing toolbar and toolbar.
 */
public abstract class ActivityPermissionDetailBinding extends ViewDataBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;

    public ActivityPermissionDetailBinding(DataBindingComponent bindingComponent, View root,
                                           CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }
}
