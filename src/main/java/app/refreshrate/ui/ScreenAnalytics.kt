/*
 * Forwards event sends and int preference reads to AnalyticsLogger unchanged, so callers using
 * these names reach the same logger and preference file.
 */
package app.refreshrate.ui

import android.content.Context

/**
 * AnalyticsLogger's event sender and preference read under the name two screens use.
 */
object ScreenAnalytics {
    @JvmField val eventSender = EventSender()

    class EventSender {
        fun send(value: Int, screen: String?, event: String?, detail: String?) =
            AnalyticsLogger.logger.logEvent(value, screen, event, detail)
    }

    @JvmStatic
    fun getIntPreference(context: Context?, key: String, defValue: Int): Int =
        AnalyticsLogger.getInt(context, key, defValue)
}
