/*
 * Wraps a layout and exposes one view field, rootView, which is stored as given with 0 as the
 * local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {
    public final View rootView;

    public ViewOnlyBinding(DataBindingComponent _bindingComponent, View _root, View rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }
}
