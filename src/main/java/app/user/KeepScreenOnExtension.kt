/*
 * Only logs the extension; it reads nothing from context and changes no state, so repeated calls
 * just add log lines.
 */
package app.user

import android.content.Context
import app.util.AppLogger

/**
 * Called when the user extends keep screen on, before the raised screen_on_keeper is written. The
 * power manager restarts the period when that setting changes, so there is nothing to reschedule here.
 */
object KeepScreenOnExtension {
    @JvmStatic
    fun onExtend(context: Context) {
        AppLogger.i("GG.DA.KeepScreenOnService", "extend keep screen on")
    }
}
