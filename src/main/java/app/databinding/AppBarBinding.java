/*
 * Abstract binding that gives callers direct access to an app bar layout, a collapsing toolbar
 * layout and a toolbar through final public fields. The concrete subclass supplies the view id
 * table and the dirty-flag handling.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;

    public AppBarBinding(DataBindingComponent bindingComponent,
                         View root,
                         AppBarLayout appBar,
                         CollapsingToolbarLayout collapsingToolbar,
                         Toolbar toolbar) {
        // No local field slots are reserved, because this binding observes nothing.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }
}
