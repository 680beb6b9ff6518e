/*
 * Exposes AnalyticsLogger's shared logger instance under a second static name.
 */
package tracking;

import app.refreshrate.ui.AnalyticsLogger;

/**
 * Holds the app's analytics logger.
 */
public final class AnalyticsHolder {
    public static final AnalyticsLogger logger = AnalyticsLogger.logger;
}
