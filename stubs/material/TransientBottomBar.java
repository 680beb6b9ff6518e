// Stand-in: Material BaseTransientBottomBar's main-thread handler (package-private there) under the name material.TransientBottomBar.handler.
package material;

import android.os.Handler;
import android.os.Looper;

public class TransientBottomBar {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
