/*
 * Abstract binding that keeps a collapsing toolbar layout and a toolbar as public final fields,
 * assigned once in the constructor. It registers no observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingBarBinding extends ViewDataBinding {
    public final CollapsingToolbarLayout collapsingToolbar;

    public final Toolbar toolbar;

    public CollapsingBarBinding(DataBindingComponent bindingComponent, View root, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }
}
