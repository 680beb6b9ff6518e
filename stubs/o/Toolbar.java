// Stand-in: androidx.appcompat.widget.Toolbar's private members as the copied touch-target code reads them
// (i = navigation button view, u = shouldLayout) under the name o.Toolbar.
package o;

import android.view.View;

public class Toolbar {
    public View i;

    public boolean u(View view) {
        return view != null && view.getVisibility() != View.GONE;
    }
}
