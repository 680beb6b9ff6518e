/*
 * Backs the refresh-rate app list. Each operation builds its Java body with a null parent and
 * calls invokeSuspend with Unit directly inside withContext, so the body runs in that block on the
 * dispatcher. The boxed result is turned back into kotlin.Result by resultOf. checkItems goes
 * through LowRefreshRateAppsInserter, which writes through configHolder and then refreshRateData.
 */
package app.launcher

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.devicehealth.RefreshRateData
import dao.ConfigHolder
import entries.AppEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.AppInfo

/**
 * The standard-refresh-rate apps: rows in the display DAO mirrored to the SDHMS low refresh rate
 * list. Like ScreenTimeoutRepository, each operation runs its Java body on the injected dispatcher.
 */
class RefreshRateRepository(context: Context, @JvmField val configHolder: ConfigHolder, private val dispatcher: CoroutineDispatcher) : BaseAppLister(context) {
    /**
     * Fetched once at construction and shared by every operation, including the inserter's batch
     * call.
     */
    @JvmField val refreshRateData: RefreshRateData = RefreshRateData.lock.getRefreshRateData(context)
    /**
     * Exposed to callers only through getStatusLiveData.
     */
    @JvmField val appsLiveData = MutableLiveData<List<AppInfo>>()

    override fun getStatusLiveData(): MutableLiveData<*>? = appsLiveData

    /**
     * Support follows the HFR mode check for this context.
     */
    override fun isSupported(): Boolean = refreshRateData.isHfrModeSupported(context)

    override suspend fun loadAddedItems(): Result<List<AppEntry>> = withContext(dispatcher) { resultOf(RefreshRateAddedAppsLoader(this@RefreshRateRepository, null).invokeSuspend(Unit)) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean> = withContext(dispatcher) { resultOf(LowRefreshRateAppsInserter(items as ArrayList<AppInfo>, this@RefreshRateRepository, null).invokeSuspend(Unit)) }

    override suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean> = withContext(dispatcher) { resultOf(LowRefreshRateAppsDeleter(items, this@RefreshRateRepository, null).invokeSuspend(Unit)) }

    override suspend fun refresh(): Result<List<AppEntry>> = withContext(dispatcher) { resultOf(RefreshRateAppsSync(this@RefreshRateRepository, null).invokeSuspend(Unit)) }

    override suspend fun isReady(): Result<Boolean> = withContext(dispatcher) { resultOf(RefreshRateUpdateFromDb(this@RefreshRateRepository, null).invokeSuspend(Unit)) }
}
