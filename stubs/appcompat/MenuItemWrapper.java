// Stand-in: androidx.appcompat MenuItemWrapperICS (a framework MenuItem over a support item; package-private in
// appcompat) under the name appcompat.MenuItemWrapper. It is an ActionMenuItem of its own with the wrapped item's group, id,
// order and title.
package appcompat;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.core.internal.view.SupportMenuItem;

public class MenuItemWrapper extends ActionMenuItem {
    public final SupportMenuItem wrapped;

    public MenuItemWrapper(Context context, SupportMenuItem item) {
        // The values are copied once here, whereas MenuItemWrapperICS forwards every call to the
        // wrapped item.
        super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
        this.wrapped = item;
    }
}
