// Stand-in: com.google.android.material.snackbar.SnackbarManager (package-private in Material) under the name material.SnackbarManager. The real manager keeps the queue: a record the code leaves in nextSnackbar is shown through it by showNextSnackbarLocked(), so currentSnackbar stays empty here.
package material;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.SnackbarManagers;

public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(Object callback) {
        return SnackbarManagers.isCurrent(callback);
    }

    /** Shows the current callback again with the record's duration. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        // No timeout is posted on the handler, unlike Material, which schedules the dismissal
        // after the duration.
        Object callback = record.callback.get();
        if (callback != null) {
            SnackbarManagers.show(record.duration, callback);
        }
    }

    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Object callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        // Material also removes the record's pending timeout first.
        SnackbarManagers.dismiss(callback, event);
        return true;
    }

    /** The next record goes to the real manager. */
    public void showNextSnackbarLocked() {
        SnackbarRecord next = nextSnackbar;
        nextSnackbar = null;
        if (next != null) {
            Object callback = next.callback.get();
            if (callback != null) {
                SnackbarManagers.show(next.duration, callback);
            }
        }
    }
}
