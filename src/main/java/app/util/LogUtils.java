/*
 * Passes the message, exception and tag straight to ErrorLog.log, adding nothing.
 */
package app.util;

import app.constraint.ErrorLog;

/**
 * ErrorLog's exception logger under the name LowRefreshRateAppsDeleter uses.
 */
public final class LogUtils {
    public static void logError(String msg, Exception e, String tag) {
        ErrorLog.log(msg, e, tag);
    }
}
