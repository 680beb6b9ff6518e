package app.launcher

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.devicehealth.PowerSaverData
import entries.AppEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import storage.ScreenTimeoutDao

/**
 * Each override below switches to the injected dispatcher, so callers may suspend from any thread
 * and the work runs there.
 */
class AppListLoader(context: Context, private val screenTimeoutDao: ScreenTimeoutDao, private val dispatcher: CoroutineDispatcher) : BaseAppLister(context) {
    private val liveData = MutableLiveData<Boolean>()
    private val cacheDb = PowerSaverData.getInstance(context)
    private val settingsDb = PowerSaverData.getSettingsInstance(context)
    private val lazyPackages = lazy { HashSet<String>() }
    private val packageManager = context.packageManager

    /**
     * Unlike the base class, which returns null, this lister always exposes a status LiveData.
     */
    override fun getStatusLiveData(): MutableLiveData<Boolean>? = liveData

    override suspend fun loadAddedItems(): Result<List<AppEntry>> = withContext(dispatcher) { queryAddedItems() }

    override suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean> = withContext(dispatcher) { processEntries(items) }

    override suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean> = withContext(dispatcher) { processUserSettings(items) }

    override suspend fun refresh(): Result<List<AppEntry>> = withContext(dispatcher) { update() }

    override suspend fun isReady(): Result<Boolean> = withContext(dispatcher) { fetchTimeouts() }
}
