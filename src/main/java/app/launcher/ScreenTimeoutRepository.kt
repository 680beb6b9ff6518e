/*
 * Supplies screen-timeout app data to BaseAppLister callers by handing each task to a job object
 * constructed with this repository. The job reaches the DAO, both PowerSaverData instances and the
 * package manager through the public fields. Jobs run by a direct call to invokeSuspend with Unit
 * and a null parent, and their return value goes through resultOf. isReady, for example, runs
 * ScreenTimeoutUpdateFromDb, which copies the stored timeouts into pmsData.
 */
package app.launcher

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.devicehealth.PowerSaverData
import app.entity.BlockEntity
import entries.AppEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.AppInfo
import dao.ScreenTimeoutDao

/**
 * Each override below switches to the injected dispatcher, so callers may suspend from any thread
 * and the work runs there.
 */
class ScreenTimeoutRepository(context: Context, @JvmField val screenTimeoutDao: ScreenTimeoutDao, private val dispatcher: CoroutineDispatcher) : BaseAppLister(context) {
    /**
     * getStatusLiveData returns this same object, so an app list posted here reaches the status
     * observers.
     */
    @JvmField val liveData = MutableLiveData<List<AppInfo>>()
    @JvmField val pmsData = PowerSaverData.getInstance(context)
    @JvmField val ibsData = PowerSaverData.getSettingsInstance(context)
    /**
     * Only the Lazy is held, and the list is created on the first read of value.
     */
    @JvmField val lazyPackages = lazy { ArrayList<BlockEntity>() }
    @JvmField val packageManager = context.packageManager

    /**
     * Unlike the base class, which returns null, this lister always exposes a status LiveData.
     */
    override fun getStatusLiveData(): MutableLiveData<*>? = liveData

    override suspend fun loadAddedItems(): Result<List<AppEntry>> = withContext(dispatcher) { loadAddedApps() }

    override suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean> = withContext(dispatcher) { applyTimeouts(items) }

    override suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean> = withContext(dispatcher) { deleteApps(items) }

    override suspend fun refresh(): Result<List<AppEntry>> = withContext(dispatcher) { syncApps() }

    override suspend fun isReady(): Result<Boolean> = withContext(dispatcher) { updateAppsFromDb() }

    private fun loadAddedApps(): Result<List<AppEntry>> = resultOf(ScreenTimeoutAddedLoader(this, null).invokeSuspend(Unit))

    private fun applyTimeouts(items: ArrayList<AppEntry>): Result<Boolean> = resultOf(ScreenTimeoutApplier(items, this, null).invokeSuspend(Unit))

    @Suppress("UNCHECKED_CAST")
    private fun deleteApps(items: ArrayList<AppEntry>): Result<Boolean> = resultOf(ScreenTimeoutAppsDeleter(items as ArrayList<AppInfo>, this, null).invokeSuspend(Unit))

    private fun syncApps(): Result<List<AppEntry>> = resultOf(ScreenTimeoutAppsSync(this, null).invokeSuspend(Unit))

    private fun updateAppsFromDb(): Result<Boolean> = resultOf(ScreenTimeoutUpdateFromDb(this, null).invokeSuspend(Unit))
}
