/*
 * Runs a foreground service that covers the screen with an overlay window and adds a second
 * overlay on the built-in display with id 1. It also switches the PmsSDK screen curtain on and
 * off. onStartCommand drives everything from the service_state extra: StartService posts the
 * notification, adds both overlays, locks the status bar and schedules a CurtainUpdateRunnable,
 * while StopService undoes these steps. The overlay reports display states through
 * OverlayUpdateListener to changeDisplayState, which forwards them to the controller using the
 * shared main-thread handler. The pref_key_screen_curtain_running preference records that a
 * curtain was started, and onDestroy and onTaskRemoved read it to decide whether to turn the
 * controller off.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain

import android.app.NotificationManager
import android.app.SemStatusBarManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.core.app.NotificationCompat
import com.samsung.android.zenrora.R
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlaySubView
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView
import com.samsung.android.view.SemWindowManager
import com.sec.android.pmssdk.PmsSDK
import standin.semAddExtensionFlags
import app.constraint.ErrorLog
import app.curtain.CurtainUpdateRunnable
import app.databinding.ClockScreenBinding
import app.databinding.CurtainStatusFullBinding
import app.device.DeviceUtils
import app.util.AppLogger
import channels.NotificationChannels
import app.refreshrate.ui.AnalyticsLogger
import app.curtain.NotificationListUpdater
import app.curtain.ServiceConnectionHandler
import overlay.UpdateListener

class ScreenCurtainService : Service() {
    /**
     * Gates bindService in onCreate and unbindService in onDestroy; this class itself never
     * assigns it.
     */
    @JvmField var serviceBound = false
    lateinit var notificationService: NotificationService
    @JvmField var overlayView: ScreenCurtainOverlayView? = null
    private var subView: ScreenCurtainOverlaySubView? = null
    /**
     * While false, changeDisplayState ignores every reported state; StartService and
     * removeOverlayView both reset it to false.
     */
    @JvmField var curtainActive = false
    private var windowManager: WindowManager? = null
    private var statusBarManager: SemStatusBarManager? = null
    lateinit var mScreenCurtainController: PmsSDK
    /**
     * Main-thread handler shared by the delayed display-state posts and the start-path curtain
     * update; removeCallbacksAndMessages(null) on it cancels all of them at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Token passed with every setScreenCurtainEnabled call made by this service.
     */
    @JvmField val binder = Binder()

    /**
     * Cancels every pending post on handler. Only if the overlay is on screen does it release the
     * power keys, remove the window and drop the listener. overlayView itself is kept, so
     * StartService's isShown check sees it as hidden and inflates a new one.
     */
    private fun removeOverlayView() {
        curtainActive = false
        handler.removeCallbacksAndMessages(null)
        overlayView?.let { view ->
            if (view.isShown) {
                requestPowerHardKeys(this, false)
                windowManager!!.removeView(view)
                view.setUpdateListener(null)
            }
        }
    }

    private val serviceConnection = ServiceConnectionHandler(0, this)

    @JvmField val displayListener = NotificationListUpdater(this)

    /**
     * Delayed step of changeDisplayState. It turns the curtain on with the stored state only if
     * the controller reports it off, so when the curtain is already enabled the posted state is
     * not applied.
     */
    class DisplayStateRunnable(
        private val displayState: Int,
        private val delay: Int,
        private val context: ScreenCurtainService
    ) : Runnable {
        override fun run() {
            if (!context.mScreenCurtainController.isScreenCurtainEnabled()) {
                context.mScreenCurtainController.setScreenCurtainEnabled(context.binder, true, this.displayState)
            }
        }
    }

    /**
     * Every display state the overlay reports goes to changeDisplayState.
     */
    class OverlayUpdateListener(private val delay: Int, private val context: ScreenCurtainService) :
        UpdateListener {
        override fun onUpdate(displayState: Int) {
            context.changeDisplayState(displayState)
        }
    }

    /**
     * Each call clears what earlier calls posted, so only the newest state survives. For example,
     * with states 1 then 2 reported 100 ms apart, only 2 reaches the runnable, 300 ms after the
     * second call. State 3 skips the delay and is sent at once, even when the curtain is already
     * enabled.
     */
    fun changeDisplayState(displayState: Int) {
        AppLogger.i("GG.DA.ScreenCurtainService", "changeDisplayState $curtainActive displayState = $displayState")
        if (curtainActive) {
            handler.removeCallbacksAndMessages(null)
            if (displayState == 3) {
                mScreenCurtainController.setScreenCurtainEnabled(binder, true, displayState)
            } else {
                handler.postDelayed(DisplayStateRunnable(displayState, 1, this), 300L)
            }
        }
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        AppLogger.d("GG.DA.ScreenCurtainService", "onBind ")
        return null
    }

    /**
     * Sets up the window manager, status bar manager and PmsSDK controller that the other methods
     * reach through !! or lateinit access. It also binds NotificationService through
     * serviceConnection.
     */
    override fun onCreate() {
        AppLogger.d("GG.DA.ScreenCurtainService", "onCreate ")
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        statusBarManager = SemStatusBarManager(this)
        mScreenCurtainController = PmsSDK(applicationContext)
        if (!serviceBound) {
            bindService(Intent(this, NotificationService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onDestroy() {
        AppLogger.i("GG.DA.ScreenCurtainService", "onDestroy ${AppLogger.prefs(this).getBoolean(PREF_KEY_SCREEN_CURTAIN_RUNNING, false)}")
        super.onDestroy()
        // Any exception is logged and skips the remaining cleanup steps, which run in order from
        // the notification and status bar down to the unbind.
        try {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(10204092)
            statusBarManager!!.disable(0)
            removeOverlayView()
            removeSubView()
            // The controller is switched off only if the preference says a curtain was started;
            // stopCurtain then clears the preference.
            if (AppLogger.prefs(this).getBoolean(PREF_KEY_SCREEN_CURTAIN_RUNNING, false)) {
                stopCurtain()
            }
            // If notificationService was never assigned, the static listener and state are left
            // alone.
            if (this::notificationService.isInitialized) {
                NotificationService.listener = null
                NotificationService.resetState()
            }
            if (serviceBound) {
                unbindService(serviceConnection)
            }
        } catch (e: Exception) {
            ErrorLog.log("onDestroy ", e, "GG.DA.ScreenCurtainService")
        }
    }

    /**
     * Disables the curtain only when the controller reports it on, but always writes the running
     * preference as false.
     */
    private fun stopCurtain() {
        if (mScreenCurtainController.isScreenCurtainEnabled()) {
            mScreenCurtainController.setScreenCurtainEnabled(binder, false, 0)
        }
        AnalyticsLogger.setPrefBoolean(this, PREF_KEY_SCREEN_CURTAIN_RUNNING, false)
    }

    /**
     * Searches the built-in display category for the display whose id is 1 and returns null when
     * none is present. Both adding and removing the sub view depend on it.
     */
    private fun findBuiltInDisplay(): Display? {
        val displayManager = getSystemService(DISPLAY_SERVICE) as DisplayManager
        val displays = displayManager.getDisplays("com.samsung.android.hardware.display.category.BUILTIN")
        for (display in displays) {
            if (display.displayId == 1) {
                return display
            }
        }
        return null
    }

    /**
     * Removes the view through a window manager taken from a context for the same display it was
     * added on. If that display is missing, subView stays set and the window is not removed.
     */
    private fun removeSubView() {
        val subView = subView ?: return
        val display = findBuiltInDisplay()
        if (display != null) {
            val displayContext = applicationContext.createDisplayContext(display)
            val windowManager = displayContext.getSystemService(WindowManager::class.java)
            Log.i("GG.DA.ScreenCurtainService", "removeView")
            windowManager.removeView(subView)
            this.subView = null
        }
    }

    /**
     * service_state values other than StartService and StopService do nothing. Every path returns
     * START_NOT_STICKY, so the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val serviceState = intent.getStringExtra(EXTRA_SERVICE_STATE)
        AppLogger.i("GG.DA.ScreenCurtainService", "onStartCommand currentState = $serviceState")
        if ("StopService" == serviceState) {
            AppLogger.i("GG.DA.ScreenCurtainService", "onEndMode : ${AppLogger.prefs(this).getBoolean(PREF_KEY_SCREEN_CURTAIN_RUNNING, false)}")
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(10204092)
            statusBarManager!!.disable(0)
            removeOverlayView()
            removeSubView()
            // Unlike stopCurtain, this branch leaves the running preference true.
            if (AppLogger.prefs(this).getBoolean(PREF_KEY_SCREEN_CURTAIN_RUNNING, false) && mScreenCurtainController.isScreenCurtainEnabled()) {
                mScreenCurtainController.setScreenCurtainEnabled(binder, false, 0)
            }
            // Posted on a new Handler rather than on handler, so a later removeOverlayView does
            // not cancel this 500 ms update.
            Handler(Looper.getMainLooper()).postDelayed(CurtainUpdateRunnable(this, 1), 500L)
        } else if ("StartService" == serviceState) {
            AppLogger.i("GG.DA.ScreenCurtainService", "onStartMode ")
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(10204092)
            val applicationContext = applicationContext
            NotificationChannels.createNotificationChannel(applicationContext, NOTIFICATION_CHANNEL_ID)
            val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            builder.setOngoing(true)
            builder.setPriority(NotificationCompat.PRIORITY_LOW)
            builder.setSmallIcon(R.drawable.ic_shortcut_screen_curtain)
            builder.setContentTitle(getString(R.string.portrait_screen_curtain_title))
            // Uses the same notification id that both stop paths cancel.
            startForeground(10204092, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            AnalyticsLogger.setPrefBoolean(this, PREF_KEY_SCREEN_CURTAIN_RUNNING, true)
            AppLogger.i("GG.DA.ScreenCurtainService", "onScreenCurtainMode ")
            curtainActive = false
            AppLogger.i("GG.DA.ScreenCurtainService", "addOverlayView ")
            // Inflated only when there is no overlay or it is not on screen, so a repeated
            // StartService does not stack windows.
            if (overlayView == null || overlayView?.isShown != true) {
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Portrait, or a phone that is not on its fold main display, gets the clock
                // layout. A tablet or fold main display in landscape gets the full status layout.
                val overlay: ScreenCurtainOverlayView =
                    if (AppLogger.isPortrait(applicationContext) || (!DeviceUtils.isTablet() && !DeviceUtils.isFoldMainDisplay(applicationContext))) {
                        ClockScreenBinding.inflate(inflater, null, false).apply {
                            resources = applicationContext.resources
                        }.root as ScreenCurtainOverlayView
                    } else {
                        CurtainStatusFullBinding.inflate(inflater, null, false).apply {
                            resources = applicationContext.resources
                        }.root as ScreenCurtainOverlayView
                    }
                overlayView = overlay
                // The power keys are claimed before the window is added; removeOverlayView
                // releases them only while the view is shown.
                requestPowerHardKeys(this, true)
                val overlayParams = createOverlayLayoutParams()
                if (AppLogger.isPortrait(applicationContext)) {
                    overlayParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    overlayParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                overlay.systemUiVisibility = 3846
                windowManager!!.addView(overlay, overlayParams)
                // From here on, display states reported by the overlay reach changeDisplayState.
                overlay.setUpdateListener(OverlayUpdateListener(2, this))
                // The 300 ms fade-in is set as the title view's animation here rather than
                // started.
                val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.duration = 300
                overlay.mFadeIn = alphaAnimation
                overlay.findViewById<View>(R.id.screen_curtain_status_text_title).animation = overlay.mFadeIn
            }
            // Like the overlay, a sub view that is already shown is not added again.
            if (subView == null) findBuiltInDisplay()?.let {
                // A context for the built-in display makes the inflated view and its window
                // manager belong to that display, and removeSubView mirrors this.
                val displayContext = applicationContext.createDisplayContext(it)
                val windowManager = displayContext.getSystemService(WindowManager::class.java)
                val subOverlay = LayoutInflater.from(displayContext).inflate(R.layout.layout_sub_screen_curtain_overlay, null) as ScreenCurtainOverlaySubView
                subView = subOverlay
                subOverlay.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                subOverlay.fitsSystemWindows = false
                // Starts from the shared params but overrides the cutout mode to always and sets
                // its own window title.
                val subOverlayParams = createOverlayLayoutParams()
                subOverlayParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                subOverlayParams.setTitle("com.samsung.android.zenrora/com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlaySubView")
                subOverlayParams.gravity = 8388659
                windowManager.addView(subOverlay, subOverlayParams)
                Log.i("GG.DA.ScreenCurtainService", "addOverlaySubView")
            }
            AppLogger.i("GG.DA.ScreenCurtainService", "closeStatusBar ")
            // An open panel is collapsed before expansion is disabled.
            if (statusBarManager!!.isPanelExpanded()) {
                statusBarManager!!.collapsePanels()
            }
            // 65536: keep the status bar panel from being expanded
            statusBarManager!!.disable(65536)
            // Posted on handler, so StopService or removeOverlayView within 300 ms cancels this
            // update.
            handler.postDelayed(CurtainUpdateRunnable(this, 0), 300L)
        }
        return START_NOT_STICKY
    }

    /**
     * Restores the status bar, removes the main overlay and stops the curtain if one was started.
     * stopSelf then leads to onDestroy, which also cancels the notification and removes the sub
     * view.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        AppLogger.i("GG.DA.ScreenCurtainService", "onTaskRemoved ${AppLogger.prefs(this).getBoolean(PREF_KEY_SCREEN_CURTAIN_RUNNING, false)}")
        statusBarManager!!.disable(0)
        removeOverlayView()
        if (AppLogger.prefs(this).getBoolean(PREF_KEY_SCREEN_CURTAIN_RUNNING, false)) {
            stopCurtain()
        }
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val PREF_KEY_SCREEN_CURTAIN_RUNNING = "pref_key_screen_curtain_running"
        private const val EXTRA_SERVICE_STATE = "service_state"
        private const val NOTIFICATION_CHANNEL_ID = "SCREEN_CURTAIN_CHANNEL"

        /**
         * Builds a new full-screen translucent params object on each call, so callers can change
         * fields without affecting other windows.
         */
        private fun createOverlayLayoutParams(): WindowManager.LayoutParams {
            val layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 2407, 268437288, PixelFormat.TRANSLUCENT)
            layoutParams.semAddExtensionFlags(65536)
            layoutParams.semAddExtensionFlags(131072)
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            layoutParams.title = "com.samsung.android.zenrora/com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView"
            layoutParams.gravity = 8388659
            return layoutParams
        }

        // Routes the power and wake-up keys to the overlay while it is shown.
        private fun requestPowerHardKeys(context: ScreenCurtainService, enable: Boolean) {
            // Both keys use the same component and flag. A thrown exception is logged and
            // swallowed, so adding or removing the overlay goes on either way.
            val componentName = ComponentName(context, ScreenCurtainOverlayView::class.java)
            val semWindowManager = SemWindowManager.getInstance()
            try {
                semWindowManager.requestSystemKeyEvent(KeyEvent.KEYCODE_POWER, componentName, enable)
                semWindowManager.requestSystemKeyEvent(KeyEvent.KEYCODE_WAKEUP, componentName, enable)
            } catch (e: Exception) {
                ErrorLog.log("requestPowerHardKey ", e, "GG.DA.ScreenCurtainService")
            }
        }
    }
}
