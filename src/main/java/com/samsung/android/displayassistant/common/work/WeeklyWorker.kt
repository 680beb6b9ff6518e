/*
 * Runs the weekly status job by casting the injected WorkItem to WeeklyStatusLogger and calling
 * its doWork with the application context. Exceptions, errors and a failed cast are only logged as
 * warnings, and the result is always success.
 */
package com.samsung.android.displayassistant.common.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.launcher.WeeklyStatusLogger
import work.WorkItem
import app.util.AppLogger
import androidx.work.Data

class WeeklyWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val workerItem: WorkItem
) : Worker(context, workerParams) {

    private val appContext = context.applicationContext

    override fun doWork(): Result {
        try {
            ((workerItem as WeeklyStatusLogger).doWork(appContext))
        } catch (e: Exception) {
            AppLogger.warn(TAG, e.toString())
        } catch (e: Error) {
            AppLogger.warn(TAG, e.toString())
        }
        return Result.Success(Data.EMPTY)
    }

    companion object {
        private const val TAG = "GG.DA.WeeklyWorker"
    }

}
