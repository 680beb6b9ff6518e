/*
 * Shows the screen curtain's overlay. After inflation it binds its clock, date, battery,
 * notification and media child views, scales three text views with a font helper, and registers
 * one broadcast receiver for time, date, timezone, battery and DLNA actions, which it unregisters
 * when detached. A power or wakeup key release ends the curtain: it cancels the fade-in animation,
 * sends a stop request to the curtain service and logs which key was used. Display state changes
 * are passed on to a listener the owner sets.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import app.refreshrate.ui.AnalyticsLogger
import app.mediasession.DoubleTapWakeListener
import overlay.InfoChangedReceiver
import overlay.UpdateListener
import app.util.AppLogger
import util.FontScaleHelper
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView
import com.samsung.android.zenrora.R

class ScreenCurtainOverlayView(@JvmField val context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Registered in onFinishInflate and unregistered in onDetachedFromWindow, so the same instance
     * must be used for both calls.
     */
    private val infoChangedReceiver = InfoChangedReceiver(0, this)
    private val textAdjuster = FontScaleHelper(0)

    init {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(DisplayMetrics())
    }

    /**
     * These lateinit views are assigned only in onFinishInflate, so reading one before inflation
     * finishes throws UninitializedPropertyAccessException.
     */
    lateinit var batteryView: BatteryView
    lateinit var clockView: ClockView
    lateinit var mMediaView: MediaView
    lateinit var notificationView: NotificationView
    lateinit var dateView: DateView

    private var updateListener: UpdateListener? = null
    /**
     * Nothing in this class assigns it, so an owner must set it before stopCurtainService runs or
     * the cancel call throws.
     */
    lateinit var mFadeIn: AlphaAnimation

    fun setUpdateListener(listener: UpdateListener?) {
        updateListener = listener
    }

    fun onDisplayStateChanged(displayState: Int) {
        AppLogger.info("GG.DA.ScreenCurtainOverlayView", " updateDisplayState : $displayState")
        // With no listener set, the state is only logged.
        updateListener?.onUpdate(displayState)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        AppLogger.info("GG.DA.ScreenCurtainOverlayView", " dispatchKeyEvent : ${event.keyCode}")
        // Acts only on key release, so one press stops the service once rather than on both down
        // and up. KEYCODE_WAKEUP is reported as "wakeup_key" below.
        if ((event.keyCode == KeyEvent.KEYCODE_POWER || event.keyCode == KeyEvent.KEYCODE_WAKEUP) && event.action == KeyEvent.ACTION_UP) {
            stopCurtainService()
            context?.let { context ->
                AnalyticsLogger.instance.sendEvent(
                    context.getString(R.string.TRACKER_CATEGORY_SCREEN_CURTAIN),
                    context.getString(R.string.TRACKER_ACTION_SCREEN),
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_POWER -> "power_key"
                        else -> "wakeup_key"
                    }
                )
            }
        }
        // Returning true for every event marks all keys as handled, and the parent's key handling
        // is never called.
        return true
    }

    fun stopCurtainService() {
        mFadeIn.cancel()
        // The stop request is carried only by the service_state extra, on an explicit intent to
        // that class in this app's package.
        val intent = Intent()
        intent.setClassName(context.getPackageName(),
            "com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainService"
        )
        intent.putExtra("service_state", "StopService")
        context.startService(intent)
    }

    override fun onDetachedFromWindow() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example when the view is detached before inflation finished. That
            // case is logged instead of crashing.
            context.unregisterReceiver(infoChangedReceiver)
        } catch (iae: IllegalArgumentException) {
            AppLogger.error("GG.DA.ScreenCurtainOverlayView", " unRegisterInfoChanged : $iae")
        }
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        clockView = findViewById(R.id.clock_view)
        dateView = findViewById(R.id.date_view)
        batteryView = findViewById(R.id.battery_view)
        notificationView = findViewById(R.id.alert_info)
        mMediaView = findViewById(R.id.mediasession_view)

        val helpText = findViewById<TextView>(R.id.help_text)
        textAdjuster.applyTo(helpText)
        textAdjuster.applyTo(findViewById(R.id.unlock_text))
        val unlockInfo = findViewById<TextView>(R.id.unlock_info)
        // A nonzero double_tab_to_wake_up system setting swaps the unlock hint for the swipe text
        // and, further down, adds the double-tap listener. The setting is read twice and counts as
        // 0 when absent.
        if (Settings.System.getInt(context.getContentResolver(), "double_tab_to_wake_up", 0) != 0) {
            unlockInfo.setText(R.string.str_swipe_screen_curtain)
        }
        textAdjuster.applyTo(unlockInfo)
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction("com.samsung.intent.action.DLNA_PLAYBACK_STATE_CHANGED")
            addAction("com.samsung.intent.action.DLNA_STATUS_CHANGED")
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        // ACTION_BATTERY_CHANGED is sticky, so registering can deliver the current battery state
        // at once.
        context.registerReceiver(infoChangedReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        // The help text is hidden whenever the media view is shown.
        helpText.visibility = if (mMediaView.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
        if (Settings.System.getInt(context.getContentResolver(), "double_tab_to_wake_up", 0) != 0) {
            findViewById<View>(R.id.version).setOnTouchListener(DoubleTapWakeListener(this))
        }
        super.onFinishInflate()
    }

    companion object {
        val defaultState: Int = 0
    }
}
