/*
 * A started service that shows the keep-screen-on popup as an overlay window and that turns the
 * feature off, driven by two intent actions. The expired action starts the service in the
 * foreground, inflates the popup once, collapses the status bar panel, adds the view, and
 * schedules a task one minute later on a main-thread handler. The disabled action removes the
 * popup, resets the global screen_on_keeper setting, cancels the notification and refreshes
 * ScreenOnKeeper. popupView and the handler are the shared state: closing clears pending handler
 * work and the field, and a configuration change rebuilds a visible popup.
 */
package com.samsung.android.zenrora.presentation.ui.keepscreenon

import app.zenrora.handlers.CallbackDispatcher
import app.zenrora.handlers.HiltBaseService
import app.zenrora.handlers.MultiTaskRunnable
import app.refreshrate.ui.AnalyticsLogger
import analytics.AnalyticsExecutor
import analytics.AnalyticsTask
import notification.NotificationBuilder
import style.BigTextStyle
import channels.NotificationChannels
import app.util.AppLogger
import app.keeper.ScreenOnKeeper
import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.content.Intent
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.app.NotificationManager
import android.app.SemStatusBarManager
import android.view.WindowManager
import com.samsung.android.zenrora.R
import java.util.concurrent.TimeUnit

class KeepScreenOnPopupService : HiltBaseService() {
    /**
     * Bound to the main looper, the thread onStartCommand runs on, so the delayed task runs on the
     * same thread that added the popup.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * A single dispatcher is reused as the dismiss listener for every popup this service creates,
     * including views rebuilt after a configuration change.
     */
    val dismissCallback = CallbackDispatcher(1, this)
    /**
     * The expired action treats null as "no popup yet", so this field must be cleared when a popup
     * is closed.
     */
    var popupView: KeepScreenOnPopUpView? = null

    fun startForegroundNotification() {
        // Without notification permission the method returns before startForeground, so the
        // service is not promoted to the foreground.
        if (checkPermission(
                Manifest.permission.POST_NOTIFICATIONS,
                Process.myPid(),
                Process.myUid()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.warn("GG.DA.KeepScreenOnService", "POST_NOTIFICATIONS permission is not granted")
            return
        }
        val context: Context = applicationContext
        NotificationChannels.createNotificationChannel(
            context,
            "KEEP_SCREEN_ON_CHANNEL"
        )
        val builder = NotificationBuilder(
            this,
            "KEEP_SCREEN_ON_CHANNEL"
        )
        builder.notification.icon = R.drawable.ic_screen_curtain
        // The same formatted string goes into both the content text and the big text; 30 is passed
        // as a format argument to the resource.
        builder.contentText = NotificationBuilder.limitLength(
            getString(
                R.string.keepscreenon_notification,
                getString(R.string.keepscreenon),
                30,
                getString(R.string.auto_rotate_orientation_off_guide)
            )
        )
        val style = BigTextStyle()
        style.bigText = NotificationBuilder.limitLength(
            getString(
                R.string.keepscreenon_notification,
                getString(R.string.keepscreenon),
                30,
                getString(R.string.auto_rotate_orientation_off_guide)
            )
        )
        builder.setStyle(style)
        builder.priority = Notification.PRIORITY_MIN
        builder.prepare()
        val notification = builder.build()
        // The id 10204094 is the one disableKeepScreenOn cancels. The short-service type gives the
        // service only a limited foreground run time on the platform.
        startForeground(10204094, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLogger.debug("GG.DA.KeepScreenOnService", "updatePopupViewOnConfigChanged")
        val view = popupView
        // Only a popup that is on screen is rebuilt. The old view is removed and a fresh one is
        // inflated so that it takes resources for the new configuration, then it is re-added with
        // recomputed layout params.
        if (view != null && view.isShown) {
            val windowManager =
                getSystemService(WINDOW_SERVICE) as WindowManager
            windowManager.removeView(view)
            val inflater =
                getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            popupView = inflater.inflate(R.layout.keep_screen_on_popup, null) as KeepScreenOnPopUpView
            val layoutParams = createLayoutParams(this)
            val statusBarManager =
                SemStatusBarManager(this)
            if (statusBarManager.isPanelExpanded) {
                statusBarManager.collapsePanels()
            }
            // The non-null assertion holds because popupView was assigned two steps earlier.
            popupView!!.setDismissListener(dismissCallback)
            windowManager.addView(popupView, layoutParams)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    fun disableKeepScreenOn(context: Context) {
        closePopupView(context)
        // The setting is stored as a string, and a missing value counts as 0. For example, "1"
        // parses to 1 and is overwritten with "0", while "0" or null leaves the setting untouched.
        val value = Settings.Global.getString(context.getContentResolver(), "screen_on_keeper")
        if ((value?.toInt() ?: 0) != 0) {
            Settings.Global.putString(
                context.getContentResolver(), "screen_on_keeper",
                0.toString()
            )
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(10204094)
        ScreenOnKeeper.refresh(context)
    }

    fun closePopupView(context: Context) {
        AppLogger.debug("GG.DA.KeepScreenOnService", "closePopupView: ")
        // Clearing every handler message cancels the pending one-minute task, so it cannot fire
        // after the popup has gone.
        handler.removeCallbacksAndMessages(null)
        val view = popupView
        // The view is removed and the field cleared only when the view is showing.
        if (view != null && view.isShown) {
            val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
            windowManager.removeView(view)
            popupView = null
        }
        // Runs whether or not a popup was present.
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // An intent without an action stops the foreground state and returns without doing any
        // other work.
        if (intent != null && intent.getAction() != null) {
            AppLogger.debug(
                "GG.DA.KeepScreenOnService",
                " onStartCommand : " + intent.getAction() + " "
            )
            when (intent.getAction()) {
                "com.samsung.da.action.KEEP_SCREEN_ON_EXPIRED" -> {
                    startForegroundNotification()
                    val appContext: Context = applicationContext
                    AppLogger.debug("GG.DA.KeepScreenOnService", "showPopupView: ")
                    // A repeated expired intent while a popup exists only refreshes the foreground
                    // notification and shows no second popup.
                    if (popupView == null) {
                        val windowManager =
                            appContext.getSystemService(WINDOW_SERVICE) as WindowManager
                        val inflater =
                            appContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        popupView =
                            inflater.inflate(R.layout.keep_screen_on_popup, null) as KeepScreenOnPopUpView
                        val layoutParams =
                            createLayoutParams(appContext)
                        val statusBarManager =
                            SemStatusBarManager(appContext)
                        if (statusBarManager.isPanelExpanded) {
                            statusBarManager.collapsePanels()
                        }
                        popupView!!.setDismissListener(dismissCallback)
                        windowManager.addView(popupView, layoutParams)
                        // Status -1 sends a plain analytics event carrying the active message.
                        notifyResult(
                            appContext,
                            R.string.fea_keep_screen_on_active,
                            -1
                        )
                        // Run the delayed task one minute from now
                        handler.removeCallbacksAndMessages(null)
                        // Because the handler was cleared first, at most one delayed task is
                        // pending at a time.
                        handler.postDelayed(
                            MultiTaskRunnable(this, 0, appContext),
                            TimeUnit.MINUTES.toMillis(1)
                        )
                    }
                }

                "com.samsung.da.action.KEEP_SCREEN_ON_DISABLED" -> {
                    startForegroundNotification()
                    disableKeepScreenOn(applicationContext)
                    // A missing reason extra defaults to -1, which logs the disabled message
                    // itself.
                    notifyResult(
                        this,
                        R.string.fea_keep_screen_on_disabled,
                        intent.getIntExtra("reason", -1)
                    )
                    // disableKeepScreenOn has already called stopSelf through closePopupView, and
                    // this drops the foreground notification.
                    stopForeground(STOP_FOREGROUND_REMOVE)
                }
            }
            // START_NOT_STICKY: the system does not restart the service if it is killed with no
            // pending intents.
            return START_NOT_STICKY
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        return START_NOT_STICKY
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun createLayoutParams(context: Context): WindowManager.LayoutParams {
            val popupParams =
                WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            popupParams.gravity = Gravity.TOP or Gravity.CENTER
            // With TOP gravity, y is an offset down from the top edge; the dimension is in pixels
            // and is truncated to an int.
            popupParams.y = context.resources.getDimension(R.dimen.keepscreenon_popup_y).toInt()
            return popupParams
        }

        @JvmStatic
        fun notifyResult(context: Context, messageId: Int, status: Int) {
            when (status) {
                -1 -> {
                    AnalyticsLogger.instance.sendEvent(
                        context.getString(R.string.fea_keep_screen_on),
                        context.getString(messageId)
                    )
                }

                101 -> AnalyticsLogger.instance
                    .sendEvent(
                        context.getString(R.string.fea_keep_screen_on),
                        context.getString(R.string.fea_keep_screen_on_unsupported_trigger)
                    )

                102 -> AnalyticsLogger.instance
                    .sendEvent(
                        context.getString(R.string.fea_keep_screen_on),
                        context.getString(R.string.fea_keep_screen_on_black_color)
                    )

                else -> if (status > -1) {
                    val sender = AnalyticsLogger.instance
                    val feature = context.getString(R.string.fea_keep_screen_on)
                    val message = context.getString(messageId)
                    val value = status.toString()
                    // The event is queued on the executor only if the logger accepts both the
                    // feature and message strings.
                    if (AnalyticsLogger.isValid(arrayOf(feature, message))) {
                        AnalyticsExecutor.execute(AnalyticsTask(sender, feature, message, value, 1))
                    }
                }
            }
        }
    }
}
