// Stand-in: androidx.appcompat MenuWrapperICS (a framework Menu over a support menu; package-private in appcompat)
// under the name appcompat.MenuWrapper. It is a MenuBuilder of its own that keeps the wrapped menu.
package appcompat;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuWrapper extends MenuBuilder {
    public final MenuBuilder wrapped;

    public MenuWrapper(Context context, MenuBuilder wrapped) {
        // The menu starts empty and forwards nothing to wrapped, unlike MenuWrapperICS, which
        // forwards each call.
        super(context);
        this.wrapped = wrapped;
    }
}
