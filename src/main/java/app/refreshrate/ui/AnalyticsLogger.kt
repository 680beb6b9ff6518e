/*
 * Records analytics as info lines in the log and wraps a few preference reads and writes. All
 * recording overloads funnel into send under TAG and differ only in which fields they pass and in
 * what order. The companion keeps one shared instance, reachable under several names, so a
 * screenName set through one reference applies to all of them.
 */
package app.refreshrate.ui

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import app.util.AppLogger
import notify.NotificationSender

/**
 * The app's analytics facade (screen views, events and status logs go to the log under
 * [TAG]) and the helper that writes the preferences AppLogger reads.
 */
class AnalyticsLogger {

    /**
     * Only setCurrentScreenName writes screenName, and only the two-argument logEvent reads it.
     * Before the first set, those events carry null as the screen.
     */
    private var screenName: String? = null

    private fun send(vararg fields: Any?) {
        // joinToString prints null fields as the word null and prints numbers by toString, so
        // send("event", "Main", "tap", null) writes event | Main | tap | null.
        Log.i(TAG, fields.joinToString(" | "))
    }

    fun sendEvent(screen: String?, event: String?) = send("event", screen, event)
    fun sendEvent(screen: String?, event: String?, detail: String?) = send("event", screen, event, detail)
    fun sendEvent(screen: String?, event: String?, value: Int) = send("event", screen, event, value)
    fun sendEvent(screen: String?, event: String?, value: Long) = send("event", screen, event, value)
    fun sendEventDetail(screen: String?, event: String?, detail: String?) = send("event", screen, event, detail)
    fun log(screen: String?) = send("screen", screen)
    fun log(key: String?, value: String?) = send("status", key, value)
    fun logStatus(key: String?, value: String?) = send("status", key, value)
    fun logScreen(screen: String?) = send("screen", screen)
    fun setCurrentScreenName(screen: String?) {
        screenName = screen
        send("screen", screen)
    }
    fun logEvent(event: String?, detail: String?) = send("event", screenName, event, detail)
    /**
     * Here value comes last, after detail, whereas the three-argument numeric sendEvent forms put
     * it right after event.
     */
    fun logEvent(value: Int, screen: String?, event: String?, detail: String?) = send("event", screen, event, detail, value)
    fun logModeChange(screen: String?, event: String?, mode: Int) = send("event", screen, event, mode)
    fun logMessage(screen: String?, event: String?, detail: String?) = send("event", screen, event, detail)

    companion object {
        const val TAG = "SamsungAnalytics"

        @JvmField var delegate: Any? = null
        @JvmField val instance = AnalyticsLogger()
        @JvmField val logger = instance
        @JvmField val eventLogger = instance
        @JvmField var notificationSender = NotificationSender()

        @JvmStatic fun getLogger(): AnalyticsLogger = instance

        fun logScreen(screen: String?) = instance.logScreen(screen)
        fun logEvent(screen: String?, event: String?, detail: String?) = instance.sendEvent(screen, event, detail)

        @JvmStatic
        fun areValid(values: Array<out String?>): Boolean = values.all { !it.isNullOrEmpty() }
        fun isValid(values: Array<out String?>): Boolean = areValid(values)

        @JvmStatic
        fun isDarkMode(context: Context): Boolean =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        @JvmStatic
        fun putBoolean(context: Context?, key: String, value: Boolean) =
            AppLogger.getPreferences(context).edit().putBoolean(key, value).apply()

        @JvmStatic fun setPrefBoolean(context: Context?, key: String, value: Boolean) = putBoolean(context, key, value)
        @JvmStatic fun putBooleanPreference(context: Context?, key: String, value: Boolean) = putBoolean(context, key, value)

        @JvmStatic
        fun putInt(context: Context?, key: String, value: Int) =
            AppLogger.getPreferences(context).edit().putInt(key, value).apply()

        @JvmStatic fun putIntPref(context: Context?, key: String, value: Int) = putInt(context, key, value)

        @JvmStatic
        fun getInt(context: Context?, key: String, defValue: Int): Int =
            AppLogger.getPreferences(context).getInt(key, defValue)

        @JvmStatic fun getIntPref(context: Context?, key: String, defValue: Int): Int = getInt(context, key, defValue)
    }
}
