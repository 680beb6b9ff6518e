/*
 * Runs as a started, unbound service that toggles the screen curtain on a StartScreenCurtain
 * request, when the device supports it and the double power key is set to screen_curtain. If the
 * running preference is false it starts the curtain; otherwise it clears that preference. Every
 * start command, whatever its action, then puts the service in the foreground under one fixed
 * notification id and posts a deferred runnable to the main thread 200 ms later. Hilt's component
 * manager is created lazily, and the injector is fetched on the first onCreate.
 */
package com.samsung.android.zenrora.presentation.ui.sidebutton

import app.zenrora.handlers.DeferredActionRunnable
import dagger.hilt.internal.GeneratedComponentManager
import compat.NotificationBuilder
import handlers.SideButtonServiceInjector
import app.util.AppLogger
import app.zenrora.core.DoublePowerKeyHelper
import app.device.DeviceFeatures
import app.refreshrate.ui.AnalyticsLogger
import app.screencurtain.ScreenCurtainUtil
import channels.NotificationChannels
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import dagger.hilt.android.internal.managers.ServiceComponentManager

class SideButtonService : Service(), GeneratedComponentManager<Any> {
    private var injected: Boolean = false
    private val lock: Any = Any()
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    /**
     * The injected flag limits the component lookup to the first call. super.onCreate runs on
     * every call, so onCreate relies on this method for the base class work.
     */
    fun injectAndCreate() {
        if (!injected) {
            injected = true
            generatedComponent() as SideButtonServiceInjector
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets the unlocked check see a manager built
        // on another thread, and the second check inside the lock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        AppLogger.info("GG.DA.SideButtonService", "onCreate: ")
        injectAndCreate()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val serviceAction: String? = intent.getStringExtra("service_action")
        AppLogger.info("GG.DA.SideButtonService", "onStartCommand SideButton  = $serviceAction")
        if ("StartScreenCurtain" == serviceAction && DeviceFeatures.supportsScreenCurtain()) {
            if (DoublePowerKeyHelper.isDoublePowerKeyOnWithType(applicationContext, "screen_curtain")) {
                if (!AppLogger.getSharedPreferences(this).getBoolean("pref_key_screen_curtain_running", false)) {
                    ScreenCurtainUtil.startScreenCurtainIfAvailable(applicationContext, 2)
                } else {
                    AnalyticsLogger.putBooleanPreference(applicationContext, "pref_key_screen_curtain_running", false)
                }
            }
        }
        val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Removes any notification already shown under this id before startForeground posts one
        // with the same id.
        notificationManager.cancel(10204096)
        NotificationChannels.createNotificationChannel(applicationContext, "SIDE_BUTTON_SERVICE_CHANNEL")
        val builder: NotificationBuilder = NotificationBuilder(this, "SIDE_BUTTON_SERVICE_CHANNEL")
        builder.applyDefaults()
        builder.priority = -1
        startForeground(10204096, builder.build(), 2048)
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(6, this), 200)
        // With START_NOT_STICKY, a killed service is not recreated until a new start request
        // arrives.
        return START_NOT_STICKY
    }

    companion object {
        val defaultState: Int = 0
    }
}
