// Stand-in: com.google.android.material.snackbar.SnackbarManager.SnackbarRecord (private in Material) under the name I1.q_2.
package I1;

import java.lang.ref.WeakReference;

public final class q_2 {
    /** The manager callback. */
    public final WeakReference<Object> a;
    /** The duration. */
    public int b;
    /** Paused. */
    public boolean c;

    public q_2(int duration, Object callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
