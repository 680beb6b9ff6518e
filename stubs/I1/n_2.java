// Stand-in: com.google.android.material.snackbar.Snackbar (a BaseTransientBottomBar) under the name I1.n_2, with the fields the code reads and writes in place of Snackbar.make()/show().
package I1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarManagers;

import java.util.ArrayList;

public class n_2 extends BaseTransientBottomBar<n_2> {
    /** = Snackbar's SNACKBAR_CONTENT_STYLE_ATTRS. */
    public static final int[] E = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    /** Whether the parent is a CoordinatorLayout. */
    public static boolean F;
    public int D;
    /** = the bar's view. */
    public final ViewGroup i;
    /** = the duration. */
    public int k;
    /** = the bar's callbacks (BaseTransientBottomBar.BaseCallback); they get the shown and dismissed events. */
    public ArrayList<Object> s;
    public final AccessibilityManager C;
    /** = the bar's SnackbarManager.Callback. */
    public final Object u;

    public n_2(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.i = view;
        this.C = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.u = SnackbarManagers.callbackOf(this);
        addCallback(new BaseCallback<n_2>() {
            @Override
            public void onShown(n_2 bar) {
                if (s != null) {
                    for (Object callback : s) {
                        ((BaseCallback) callback).onShown(bar);
                    }
                }
            }

            @Override
            public void onDismissed(n_2 bar, int event) {
                if (s != null) {
                    for (Object callback : s) {
                        ((BaseCallback) callback).onDismissed(bar, event);
                    }
                }
            }
        });
    }
}
