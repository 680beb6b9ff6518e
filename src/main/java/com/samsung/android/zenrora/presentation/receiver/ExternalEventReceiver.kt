/*
 * Reruns the repository use case after this app's package is replaced, but only when the stored
 * high brightness mode preference equals 1. The use case is created lazily from the Hilt singleton
 * component on the first broadcast, followed by a forward to BaseEventReceiver.onReceive.
 */
package com.samsung.android.zenrora.presentation.receiver

import app.util.AppLogger
import app.injection.SingletonComponent
import android.content.Context
import android.content.Intent
import coroutines.Builders
import kotlinx.coroutines.Dispatchers
import usecase.RepositoryUseCase
import base.BaseEventReceiver
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import receiver.ExternalEventReceiverEntryPoint

class ExternalEventReceiver : BaseEventReceiver() {
    var eventHandler: RepositoryUseCase? = null
    val lock = Any()
    @Volatile
    var initialized = false

    /**
     * The volatile flag lets later calls skip the lock; the inner check stops two concurrent first
     * broadcasts from building the handler twice.
     */
    fun ensureInitialized(context: Context, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val singletonComponent =
                        (BroadcastReceiverComponentManager.generatedComponent(context) as ExternalEventReceiverEntryPoint) as SingletonComponent
                    eventHandler = RepositoryUseCase(
                        singletonComponent.repositoryProvider
                            .get(), 1
                    )
                    initialized = true
                }
            }
        }
        super.onReceive(context, intent)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        ensureInitialized(context, intent)
        if (intent == null || intent.action == null) return
        AppLogger.logInfo(
            "ExternalEventReceiver", " ExternalEventReceiver : " + intent.action + " "
        )
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent.action) {
            AppLogger.logInfo("ExternalEventReceiver", "ExternalEventReceiver ACTION_MY_PACKAGE_REPLACED ")
            // A missing preference reads as -1, so the update is skipped until the value is stored
            // as 1.
            if (AppLogger.getPreferences(context)
                    .getInt("pref_key_high_brightness_mode", -1) == 1
            ) {
                // Runs in a new IO scope, so the receiver returns before the update completes.
                Builders.launch(Builders.createScope(Dispatchers.IO)) {
                    eventHandler?.invoke()
                }
            }
        }
    }
}
