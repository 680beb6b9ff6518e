/*
 * Passes an event straight to the shared AnalyticsLogger.logger on the caller's thread, with the
 * arguments reordered to value, screen, event, detail.
 */
package app.analytics;

import app.refreshrate.ui.AnalyticsLogger;

/**
 * Sends an analytics event through AnalyticsLogger.
 */
public final class EventLogger {
    public static void sendEvent(String screen, String event, int value, String detail, int extra) {
        AnalyticsLogger.logger.logEvent(value, screen, event, detail);
    }
}
