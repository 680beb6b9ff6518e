// Stand-in: androidx.core.view.ViewCompat (a = view map; d, c, e = accessibility action helpers) under the name P.F.
package P;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.WeakHashMap;

public final class F {
    public static final WeakHashMap a = new WeakHashMap();

    private F() {
    }

    public static void d(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /** removeAccessibilityAction already notifies the accessibility state change. */
    public static void c(View view, int changeType) {
    }

    public static void e(View view, Q.c_2 action, Object command) {
        ViewCompat.replaceAccessibilityAction(view, action, null, (AccessibilityViewCommand) command);
    }
}
