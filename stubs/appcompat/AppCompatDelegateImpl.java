// Stand-in: androidx.appcompat.app.AppCompatDelegateImpl (package-private in appcompat; its context, and onBackPressed = its
// back handling) under the name appcompat.AppCompatDelegateImpl.
package appcompat;

import android.content.Context;

public class AppCompatDelegateImpl extends AppCompatLocaleDelegate {
    public Context context;

    public boolean onBackPressed() {
        // Always false here, whereas the appcompat delegate returns true when back closes a panel,
        // finishes an action mode or collapses an action view.
        return false;
    }
}
