// Stand-in: com.google.android.material.snackbar.Snackbar (a BaseTransientBottomBar) under the name material.Snackbar, with the fields the code reads and writes in place of Snackbar.make()/show().
package material;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarManagers;

import java.util.ArrayList;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public static boolean isCoordinatorLayoutParent;
    public int D;
    /** = the bar's view. */
    public final ViewGroup i;
    /** = the duration. */
    public int k;
    /** The bar's callbacks (BaseTransientBottomBar.BaseCallback); they get the shown and dismissed events. */
    public ArrayList<Object> callbacks;
    public final AccessibilityManager accessibilityManager;
    /** The bar's SnackbarManager.Callback. */
    public final Object managerCallback;

    public Snackbar(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.i = view;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.managerCallback = SnackbarManagers.callbackOf(this);
        addCallback(new BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar bar) {
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((BaseCallback) callback).onShown(bar);
                    }
                }
            }

            @Override
            public void onDismissed(Snackbar bar, int event) {
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((BaseCallback) callback).onDismissed(bar, event);
                    }
                }
            }
        });
    }
}
