// Stand-in: Material BaseTransientBottomBar (z = its main-thread handler) under the name I1.m_2.
package I1;

import android.os.Handler;
import android.os.Looper;

public class m_2 {
    public static final Handler z = new Handler(Looper.getMainLooper());
}
