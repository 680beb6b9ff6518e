/*
 * Coroutine worker that asks the category client for details of all launchable packages, with a
 * listener attached, then waits a fixed time before reporting success. On a China-region device
 * without the app-list permission, it fails before making any request. Success does not depend on
 * the request finishing; the wait only gives it time. The cache store and category client are
 * created lazily on first use, and the store's contents are logged before and after the wait.
 */
package com.samsung.android.displayassistant.data

import android.content.Context
import android.content.pm.PackageManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import storage.CacheDao
import app.zenrora.handlers.CallbackDispatcher
import category.AppCategoryClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.zenrora.core.PowerAllowlistUtils
import app.util.AppLogger
import util.DeviceRegion
import androidx.work.Data

/**
 * Worker that requests the category details of the listed apps so they get cached.
 */
class CachingWorker(
    private val ctx: Context, params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    val dataStore: CacheDao by lazy { CacheDao(ctx) }

    @JvmField val appContext: Context = ctx.applicationContext

    fun getCacheStore(): CacheDao = dataStore

    private val categoryClient: AppCategoryClient by lazy { AppCategoryClient(ctx) }

    private val listener = CallbackDispatcher(7, this)

    override suspend fun doWork(): Result {
        // first() suspends until the store emits its current value, so this log shows the stored
        // data before the request.
        AppLogger.info(TAG, "doWork start ${dataStore.store.data.map { it.toString() }.first()}")
        if (DeviceRegion.isChina() &&
            ctx.checkSelfPermission("com.samsung.android.permission.GET_APP_LIST") != PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.error(TAG, "China model but no GET_APP_LIST permission")
            return Result.Failure()
        }

        val launchablePackages =
            PowerAllowlistUtils.getLaunchablePackageNames(ctx)

        // kicks the background caching
        categoryClient.getAppCategoryDetails(launchablePackages).addListener(listener)

        // 10 * 1000 = 10,000 ms; success is returned after this wait whether or not the listener
        // has been called.
        delay(WAIT_TIMEOUT_MILLI)

        AppLogger.info(TAG, "doWork DONE ${dataStore.store.data.map { it.toString() }.first()}")

        return Result.Success(Data.EMPTY)
    }

    companion object {
        private const val TAG = "GG.DA.CachingWorker"
        private const val WAIT_TIMEOUT_MILLI = 10 * 1000L
    }
}
