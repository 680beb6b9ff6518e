// Stand-in: Samsung Analytics SDK debug logger; writes to logcat.
package analyticslog;

import android.util.Log;

public final class SamsungAnalyticsLog {
    private static final String TAG = "SamsungAnalytics";

    private SamsungAnalyticsLog() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(TAG, "[" + tag + "] " + message);
    }
}
