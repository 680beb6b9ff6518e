// Stand-in: Samsung DiagMon SDK logger under the name diaglog.UserHandles; writes to logcat.
package diaglog;

import android.util.Log;

public final class UserHandles {
    private static final String TAG = "DIAGMON_SDK";

    private UserHandles() {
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
