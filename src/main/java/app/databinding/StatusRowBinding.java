/*
 * Abstract binding that holds an included ExtendedAppBarBinding as headerView, plus a container
 * layout and title and subtitle texts. Unlike the other bindings here, it passes one local field
 * slot to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; StatusRowContentBinding forwards invalidation, execution and
     * pending checks to it.
     */
    public final ExtendedAppBarBinding headerView;

    public final LinearLayout containerLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public StatusRowBinding(DataBindingComponent bindingComponent, View root, ExtendedAppBarBinding headerView, LinearLayout containerLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 1);
        this.headerView = headerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
