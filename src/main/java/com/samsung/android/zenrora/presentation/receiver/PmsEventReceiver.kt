/*
 * Turns keep-screen-on broadcasts, including the _TEST and side button variants, into work for
 * KeepScreenOnPopupService. An expiry starts the service only when the screen_on_keeper global
 * setting holds a positive duration. A disable shows a toast naming the reason, and a turn-off
 * request is tagged with a reason code first. Each service start uses a copy of the incoming
 * intent with its class and action rewritten, and start failures are logged rather than thrown.
 */
package com.samsung.android.zenrora.presentation.receiver

import app.util.AppLogger
import app.constraint.ErrorLog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import com.samsung.android.zenrora.R
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnPopupService

class PmsEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.action == null) return
        AppLogger.logInfo("GG.DA.PmsEventReceiver", " PMSEventReceiver : " + intent.action + " ")
        when (intent.action) {
            "android.intent.action.KEEP_SCREEN_ON_EXPIRED", "com.samsung.da.action.KEEP_SCREEN_ON_EXPIRED_TEST" -> {
                val screenOnPeriod =
                    Settings.Global.getString(context.contentResolver, "screen_on_keeper")
                // A missing setting counts as 0 and no service starts; "30" gives 30 and passes
                // the check.
                val duration = screenOnPeriod?.toInt() ?: 0

                if (duration > 0) {
                    val serviceIntent =
                        intent.clone() as Intent
                    serviceIntent.setClass(context, KeepScreenOnPopupService::class.java)
                    serviceIntent.action = "com.samsung.da.action.KEEP_SCREEN_ON_EXPIRED"
                    try {
                        context.startForegroundService(serviceIntent)
                    } catch (e: Exception) {
                        ErrorLog.log(
                            "Error in showKeepScreenOnPopup e = ",
                            e,
                            "GG.DA.PmsEventReceiver"
                        )
                    }
                }
            }
            "android.intent.action.SCREEN_ON_KEEPER_DISABLED", "com.samsung.da.action.SCREEN_ON_KEEPER_DISABLED_TEST" -> {
                val reason =
                    intent.getIntExtra("reason", -1)

                // The service starts before the toast is built and receives the reason extra as
                // sent.
                forwardToPopupService(context, intent)
                // Reason 2 selects the media message; -1 or any value outside 1 to 3 selects the
                // unknown reason text.
                val resourceId = when (reason) {
                    1 -> R.string.da_keep_screen_on_disable_message_by_call
                    2 -> R.string.da_keep_screen_on_disable_message_by_media
                    3 -> R.string.da_keep_screen_on_disable_message_by_app
                    else -> R.string.da_keep_screen_on_disable_message_unknown_reason
                }
                val message =
                    context.getString(resourceId, context.getString(R.string.da_display_name))

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                AppLogger.logInfo(
                    "GG.DA.PmsEventReceiver",
                    " ACTION_SCREEN_ON_KEEPER_DISABLED : $reason , ($message)"
                )
            }
            "com.samsung.da.action.TURN_OFF_SCREEN_ON", "com.samsung.da.action.TURN_OFF_SCREEN_ON_BY_SIDE_BUTTON" -> {

                // The reason is written into the incoming intent itself, 102 for the side button
                // action and 101 for the other, so the clone made in forwardToPopupService carries
                // it.
                when (intent.action) {
                    "com.samsung.da.action.TURN_OFF_SCREEN_ON_BY_SIDE_BUTTON" -> intent.putExtra(
                        "reason",
                        102
                    )
                    "com.samsung.da.action.TURN_OFF_SCREEN_ON" -> intent.putExtra(
                        "reason",
                        101
                    )
                }
                forwardToPopupService(context, intent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun forwardToPopupService(context: Context, intent: Intent) {
            val serviceIntent =
                intent.clone() as Intent
            serviceIntent.setClass(context, KeepScreenOnPopupService::class.java)
            serviceIntent.action = "com.samsung.da.action.KEEP_SCREEN_ON_DISABLED"
            try {
                context.startForegroundService(serviceIntent)
            } catch (e: Exception) {
                ErrorLog.log(
                    "Error in turnOffKeepScreenOn e = ",
                    e,
                    "GG.DA.PmsEventReceiver"
                )
            }
        }
    }
}
