// Stand-in: Samsung DiagMon SDK logger; writes to logcat.
package diaglog;

import android.util.Log;

public final class DiagMonLog {
    private static final String TAG = "DIAGMON_SDK";

    private DiagMonLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
