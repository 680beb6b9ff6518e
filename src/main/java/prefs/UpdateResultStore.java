/*
 * Stores the result code and the current wall-clock time in one asynchronous edit of AppLogger's
 * preferences, so both keys change together.
 */
package prefs;

import android.content.Context;

import app.util.AppLogger;

/**
 * Keeps the last update-check result and when it was stored, which the About page reads to decide
 * whether to check again.
 */
public final class UpdateResultStore {
    public static void saveResultCode(Context context, String resultCode) {
        AppLogger.getPrefs(context).edit()
                .putString("key_last_update_result_code", resultCode)
                .putLong("key_time_check_update", System.currentTimeMillis())
                .apply();
    }
}
