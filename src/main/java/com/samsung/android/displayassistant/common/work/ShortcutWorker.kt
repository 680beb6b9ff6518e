/*
 * Runs one update of the app's shortcuts through the injected ShortcutHelper as a WorkManager job
 * and logs its start and outcome. Any exception becomes a failure result, which WorkManager does
 * not retry.
 */
package com.samsung.android.displayassistant.common.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.ShortcutHelper
import app.util.AppLogger
import androidx.work.Data

class ShortcutWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shortcutHelper: ShortcutHelper
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        AppLogger.debug(TAG, "ShortcutWorker doWork started.");
        return try {
            shortcutHelper.updateShortcuts(applicationContext);
            AppLogger.debug(TAG, "ShortcutWorker finished successfully.");
            Result.Success(Data.EMPTY)
        } catch (e: Exception) {
            AppLogger.error(TAG, "ShortcutWorker failed. " + e);
            Result.Failure();
        }
    }

    companion object {
        private const val TAG = "GG.DA.ShortcutWorker"
    }
}
