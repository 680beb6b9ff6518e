// Stand-in: com.google.android.material.snackbar.SnackbarManager (package-private in Material) under the name P0.h_2. The real manager keeps the queue: a record the code leaves in j is shown through it by T(), so i_2 (its current record) stays empty here.
package P0;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.SnackbarManagers;

import I1.q_2;

public final class h_2 {
    private static h_2 instance;

    /** The lock. */
    public final Object g = new Object();
    /** The handler. */
    public final Handler h = new Handler(Looper.getMainLooper());
    /** The current record. */
    public q_2 i_2;
    /** The next record. */
    public q_2 j;

    /** = getInstance(). */
    public static synchronized h_2 y() {
        if (instance == null) {
            instance = new h_2();
        }
        return instance;
    }

    /** = isCurrent(callback). */
    public boolean B(Object callback) {
        return SnackbarManagers.isCurrent(callback);
    }

    /** = scheduleTimeoutLocked(record): shows the current callback again with the record's duration. */
    public void Q(q_2 record) {
        Object callback = record.a.get();
        if (callback != null) {
            SnackbarManagers.show(record.b, callback);
        }
    }

    /** = cancelSnackbarLocked(record, event). */
    public boolean d(q_2 record, int event) {
        Object callback = record.a.get();
        if (callback == null) {
            return false;
        }
        SnackbarManagers.dismiss(callback, event);
        return true;
    }

    /** = showNextSnackbarLocked(): the next record goes to the real manager. */
    public void T() {
        q_2 next = j;
        j = null;
        if (next != null) {
            Object callback = next.a.get();
            if (callback != null) {
                SnackbarManagers.show(next.b, callback);
            }
        }
    }
}
