/*
 * An overlay layout that consumes every key event. On release of the power or wake-up key, it
 * sends a stop request to the curtain service and logs an analytics event named after the key.
 * After XML inflation, it attaches a double-tap wake listener to one child view when the
 * double-tap system setting is on.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import app.refreshrate.ui.AnalyticsLogger
import com.samsung.android.zenrora.R
import app.mediasession.DoubleTapWakeListener
import app.util.AppLogger

class ScreenCurtainOverlaySubView(
        private val context: Context,
        attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {
    fun stopCurtainService() {
        // The target is addressed by explicit class name within this app's package, and the stop
        // is sent as a startService call carrying service_state set to StopService.
        val intent =
                Intent()
                        .setClassName(
                            context.packageName,
                    "com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainService"
                )
                        .putExtra("service_state", "StopService")
        context.startService(intent)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        AppLogger.debug("GG.DA.ScreenCurtainOverlayView", " dispatchKeyEvent : ${event.keyCode}")

        // Only ACTION_UP of these two keys acts, so one press sends one stop; the matching down
        // event is still consumed.
        if ((event.keyCode == KeyEvent.KEYCODE_POWER || event.keyCode == KeyEvent.KEYCODE_WAKEUP) &&
                event.action == KeyEvent.ACTION_UP
        ) {
            stopCurtainService()
            val eventName =
                    if (event.keyCode == KeyEvent.KEYCODE_POWER) {
                        "power_key"
                    } else {
                        "wakeup_key"
                    }
            AnalyticsLogger.logEvent(
                context.getString(R.string.tag_analytics_da),
                        context.getString(R.string.event_analytics_da_wakeup_dc_from_device),
                eventName
                    )
        }
        // Returns true for every key without calling super, so no key event reaches the children
        // or the default handling.
        return true
    }

    public override fun onFinishInflate() {
        // Any stored value other than 0 counts as on; a missing setting falls back to 0, which
        // counts as off.
        val doubleTapOn =
                Settings.System.getInt(
                        context.contentResolver,
                        "double_tab_to_wake_up",
                        DEFAULT_FLAGS
                ) != DEFAULT_FLAGS
        if (doubleTapOn) {
            // The target child is looked up by a raw resource id, and the listener is given this
            // view.
            findViewById<View>(2131362436)
                    .setOnTouchListener(DoubleTapWakeListener(this))
        }
        super.onFinishInflate()
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
