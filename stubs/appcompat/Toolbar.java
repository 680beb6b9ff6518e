// Stand-in: androidx.appcompat.widget.Toolbar's private members as the copied touch-target code reads them
// (mNavButtonView = navigation button view, shouldLayout) under the name appcompat.Toolbar.
package appcompat;

import android.view.View;

public class Toolbar {
    public View mNavButtonView;

    public boolean shouldLayout(View view) {
        // Unlike appcompat's Toolbar, this does not check that the view's parent is this toolbar.
        return view != null && view.getVisibility() != View.GONE;
    }
}
