/*
 * Refreshes the repository in the background when the device reports readiness or updated usage
 * data. The RepositoryUseCase is built from the Hilt singleton component on the first broadcast.
 * ensureInitialized must run before the action checks because it creates the use case and then
 * forwards to BaseEventReceiver.onReceive.
 */
package com.samsung.android.zenrora.presentation.receiver

import app.refreshrate.ui.AnalyticsLogger
import app.util.AppLogger
import app.injection.SingletonComponent
import android.content.Context
import android.content.Intent
import coroutines.Builders
import kotlinx.coroutines.Dispatchers
import usecase.RepositoryUseCase
import base.BaseEventReceiver
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import receiver.DataUpdateEventReceiverEntryPoint

class DataUpdateEventReceiver : BaseEventReceiver() {
    var updateRepository: RepositoryUseCase? = null
    val lock = Any()
    @Volatile
    var initialized = false

    /**
     * Double-checked locking: the volatile flag lets later calls skip the lock, and the second
     * check inside it keeps two concurrent first broadcasts from building the use case twice.
     */
    fun ensureInitialized(context: Context, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val singletonComponent =
                        (BroadcastReceiverComponentManager.generatedComponent(context) as DataUpdateEventReceiverEntryPoint) as SingletonComponent
                    updateRepository = RepositoryUseCase(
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
            "DataUpdateEventReceiver", " DataUpdateEventReceiver : " + intent.action + " "
        )
        // Any of these four actions triggers the repository update inside the launched block.
        if ("android.intent.action.ACTION_DISPLAY_ASSISTANT_READY" == intent.action
            || "com.samsung.intent.action.LAZY_BOOT_COMPLETE" == intent.action
            || "com.sec.android.sdhms.action.INIT_COMPLETED" == intent.action
            || "com.samsung.android.statsd.ACTION_UPDATE_SDHMS_DATA" == intent.action
        ) {
            // The update runs in a new IO scope, so onReceive returns before it finishes; a null
            // use case is skipped silently.
            Builders.launch(Builders.createScope(Dispatchers.IO)) {
                updateRepository?.invoke()
            }
        }
        // Lazy boot completion both triggers the update above and resets the two cancel counters
        // to 0.
        if ("com.samsung.intent.action.LAZY_BOOT_COMPLETE" == intent.action) {
            AnalyticsLogger.putInt(
                context,
                "pref_key_cancel_count_keep_screen_on",
                0
            )
            AnalyticsLogger.putInt(context, "pref_key_cancel_count_screen_curtain", 0)
        }
    }
}
