// Stand-in: androidx.appcompat.view.menu.MenuBuilder under the name n.i.
package n;

import android.content.Context;

public class i extends androidx.appcompat.view.menu.MenuBuilder {
    public i(Context context) {
        super(context);
    }
}
