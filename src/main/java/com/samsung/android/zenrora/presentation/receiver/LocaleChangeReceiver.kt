/*
 * On a locale change it refreshes the app shortcuts through ShortcutHelper, using a SupportChecker
 * obtained once from the Hilt singleton component. It extends BroadcastReceiver directly, so
 * ensureInitialized only sets checkSupport and forwards nothing.
 */
package com.samsung.android.zenrora.presentation.receiver

import app.util.AppLogger
import app.device.ShortcutHelper
import app.injection.SingletonComponent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import usecases.SupportChecker
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import receiver.LocaleChangeReceiverEntryPoint

/**
 * Receiver to receive locale changed event. Update the shortcut when locale is changed.
 */
class LocaleChangeReceiver : BroadcastReceiver() {
    /**
     * lateinit: reading it before ensureInitialized has run throws, which is why onReceive
     * initializes first.
     */
    lateinit var checkSupport: SupportChecker
    val lock = Any()
    @Volatile
    var initialized = false

    /**
     * Double-checked locking on the volatile flag, so the checker is created at most once even
     * when two broadcasts arrive together.
     */
    fun ensureInitialized(context: Context, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val singletonComponent =
                        (BroadcastReceiverComponentManager.generatedComponent(context) as LocaleChangeReceiverEntryPoint) as SingletonComponent
                    checkSupport = singletonComponent.createSupportChecker()
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        ensureInitialized(context, intent)
        val action = intent.action
        AppLogger.logInfo("GG.DA.LocaleChangeReceiver", String.format("Delivered : %s", action))
        if (action == Intent.ACTION_LOCALE_CHANGED) {
            val locale = context.resources.configuration.locale
            AppLogger.logInfo("GG.DA.LocaleChangeReceiver", locale.toString())

            // A new helper is built for each locale change, around the shared checker.
            val shortcutHelper = ShortcutHelper(checkSupport)
            AppLogger.logDebug("GG.DA.ShortcutHelper", "refresh shortcut")
            shortcutHelper.updateShortcuts(context)
        }
    }
}
