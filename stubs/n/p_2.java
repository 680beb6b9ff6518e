// Stand-in: androidx.appcompat MenuItemWrapperICS (a framework MenuItem over a support item; package-private in
// appcompat) under the name n.p_2. It is an ActionMenuItem of its own with the wrapped item's group, id, order and title.
package n;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

public class p_2 extends ActionMenuItem {
    public final J.a_2 wrapped;

    public p_2(Context context, J.a_2 item) {
        super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
        this.wrapped = item;
    }
}
