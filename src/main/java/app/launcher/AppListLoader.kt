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
class AppListLoader(context: Context, @JvmField val screenTimeoutDao: ScreenTimeoutDao, private val dispatcher: CoroutineDispatcher) : BaseAppLister(context) {
    @JvmField val liveData = MutableLiveData<List<AppInfo>>()
    @JvmField val cacheDb = PowerSaverData.getInstance(context)
    @JvmField val settingsDb = PowerSaverData.getSettingsInstance(context)
    @JvmField val lazyPackages = lazy { ArrayList<BlockEntity>() }
    @JvmField val packageManager = context.packageManager

    /**
     * Unlike the base class, which returns null, this lister always exposes a status LiveData.
     */
    override fun getStatusLiveData(): MutableLiveData<*>? = liveData

    override suspend fun loadAddedItems(): Result<List<AppEntry>> = withContext(dispatcher) { queryAddedItems() }

    override suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean> = withContext(dispatcher) { processEntries(items) }

    override suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean> = withContext(dispatcher) { processUserSettings(items) }

    override suspend fun refresh(): Result<List<AppEntry>> = withContext(dispatcher) { update() }

    override suspend fun isReady(): Result<Boolean> = withContext(dispatcher) { fetchTimeouts() }

    private fun queryAddedItems(): Result<List<AppEntry>> = resultOf(ScreenTimeoutAddedLoader(this, null).invokeSuspend(Unit))

    private fun processEntries(items: ArrayList<AppEntry>): Result<Boolean> = resultOf(ScreenTimeoutApplier(items, this, null).invokeSuspend(Unit))

    @Suppress("UNCHECKED_CAST")
    private fun processUserSettings(items: ArrayList<AppEntry>): Result<Boolean> = resultOf(ScreenTimeoutRestoreJob(items as ArrayList<AppInfo>, this, null).invokeSuspend(Unit))

    private fun update(): Result<List<AppEntry>> = resultOf(BatterySaverSync(this, null).invokeSuspend(Unit))

    private fun fetchTimeouts(): Result<Boolean> = resultOf(ScreenTimeoutMapJob(this, null).invokeSuspend(Unit))
}
