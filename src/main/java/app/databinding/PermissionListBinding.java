/*
 * Holds the permission screen's views: five nested IconRowBinding rows, an action button, a
 * description label and a NestedScrollView container. The constructor passes 5 as the local field
 * count to ViewDataBinding, which matches the number of row fields. The other views are stored as
 * plain final references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Five fields are nested IconRowBinding objects rather than views. PermissionListBindingImpl
 * forwards its dirty check, invalidateAll and executeBindings to each of them.
 */
public abstract class PermissionListBinding extends ViewDataBinding {
    public final IconRowBinding permissionOne;
    public final Button actionButton;
    public final IconRowBinding permissionTwo;
    public final IconRowBinding permissionThree;
    public final TextView descriptionText;
    public final IconRowBinding permissionFour;
    public final NestedScrollView contentScroll;
    public final IconRowBinding permissionFive;

    /**
     * Row arguments alternate with view arguments, so permissionOne to permissionFive are not
     * consecutive parameters. Callers must keep this exact order, because several parameters share
     * a type and a slip would compile without error.
     */
    public PermissionListBinding(DataBindingComponent _bindingComponent, View _root, IconRowBinding permissionOne, Button actionButton, IconRowBinding permissionTwo, IconRowBinding permissionThree, TextView descriptionText, IconRowBinding permissionFour, NestedScrollView contentScroll, IconRowBinding permissionFive) {
        super(_bindingComponent, _root, 5);
        this.permissionOne = permissionOne;
        this.actionButton = actionButton;
        this.permissionTwo = permissionTwo;
        this.permissionThree = permissionThree;
        this.descriptionText = descriptionText;
        this.permissionFour = permissionFour;
        this.contentScroll = contentScroll;
        this.permissionFive = permissionFive;
    }
}
