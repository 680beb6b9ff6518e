// Stand-in: com.google.android.material.snackbar.SnackbarManager.SnackbarRecord (private in Material) under the name material.SnackbarRecord.
package material;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    /** The manager callback. */
    public final WeakReference<Object> callback;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, Object callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
