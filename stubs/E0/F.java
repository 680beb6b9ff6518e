// Stand-in: androidx.window.embedding.SplitController.getInstance under the name E0.F.
package E0;

import android.content.Context;

public final class F {
    private F() {
    }

    /** = SplitController.getInstance(context). */
    public static Q_2 c(Context context) {
        return new Q_2(context);
    }
}
