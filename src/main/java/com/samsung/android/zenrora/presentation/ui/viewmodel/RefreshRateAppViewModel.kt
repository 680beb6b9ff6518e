package com.samsung.android.zenrora.presentation.ui.viewmodel

import app.zenrora.handlers.CallbackDispatcher
import app.util.AppLogger
import app.zenrora.core.ChangeType
import base.BaseViewModel
import app.refreshrate.loadRefreshRateApps
import coroutines.Builders
import model.AppCategory
import usecases.AddableAppsUseCase
import usecases.ModeUseCase
import usecases.CategoryAppsUseCase
import usecases.SupportChecker
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import app.refreshrate.removeRefreshRateApps
import app.refreshrate.updateRefreshRateApps
import model.AppInfo

/**
 * ViewModel to populate the refresh rate app list
 */
class RefreshRateAppViewModel(
    application: Application,
    val appRepository: CategoryAppsUseCase,
    val addableAppRepository: AddableAppsUseCase,
    private val serviceModeUseCase: SupportChecker,
    private val appSettingsRepository: ModeUseCase,
    @JvmField val setModeUseCase: SupportChecker,
    appsUseCase: SupportChecker,
) : BaseViewModel() {
    val appContext: Context by lazy { application.applicationContext }
    @JvmField val statusLiveData = MutableLiveData<ChangeType>()
    // To handle updates to app refresh rate list
    @JvmField val appListLiveData = MutableLiveData<List<AppInfo>>()
    // Database entries
    @JvmField val standardAppsLiveData = appsUseCase.repository.forCategory(AppCategory.STANDARD_REFRESH_RATE_APPS).observeApps()
    @JvmField val selectedIndex = MutableLiveData<Int>()
    var isFirstLoad = true
    @JvmField val pendingApps = HashMap<String, Int>()
    @JvmField val sortedPackages = TreeSet<String>()
    @JvmField val packageManager: PackageManager
    @JvmField val packageChanges: CallbackDispatcher = CallbackDispatcher(4, this)
    /**
     * Seeds every LiveData so observers get an initial value: NORMAL status, an empty list and a
     * count of 0. setValue here requires construction on the main thread.
     */
    init {
        AppLogger.info("GG.DA.RefreshRateAppViewModel", "RefreshRateAppViewModel() : init")
        packageManager = application.getPackageManager()
        statusLiveData.setValue(ChangeType.NORMAL)
        appListLiveData.setValue(ArrayList<AppInfo>())
        selectedIndex.setValue(0)
    }

    /**
     * Must resume on the main thread, since setValue throws elsewhere. A null result leaves status
     * and list untouched.
     */
    suspend fun addApps(appsList: List<AppInfo>) {
        val result = appRepository.addApps(AppCategory.STANDARD_REFRESH_RATE_APPS, ArrayList(appsList))
        if (result != null) {
            statusLiveData.setValue(ChangeType.NORMAL)
            refreshApps()
        }
    }

    suspend fun removeApps(appsList: List<AppInfo>, load: Boolean) {
            serviceModeUseCase.removeApps(AppCategory.STANDARD_REFRESH_RATE_APPS, ArrayList(appsList))
            // With load set, the caller is the loader cleaning up uninstalled apps, which has just
            // published the list; the status reset and reload are skipped.
            if (!load) {
                statusLiveData.setValue(ChangeType.NORMAL)
                refreshApps()
            }
    }

    /** The activity's OK button in ADD mode. */
    fun addRefreshRateApps(appsList: List<AppInfo>) {
        Builders.launch(viewModelScope) { updateRefreshRateApps(ArrayList(appsList)) }
    }

    /** The activity's OK button in DELETE mode. */
    fun deleteRefreshRateApps(appsList: List<AppInfo>) {
        Builders.launch(viewModelScope) { removeRefreshRateApps(ArrayList(appsList)) }
    }

    /** Whether the app-category cache the caching worker fills holds any package. */
    suspend fun getCacheCategoryStatus(): Boolean =
        appSettings.cacheWorker.store.store.data.first().asMap().isNotEmpty()

    /** The cached category of a package, -1 when it has none. */
    suspend fun getPkgCategoryId(packageName: String): Int =
        appSettings.cacheWorker.store.store.data.first()[intPreferencesKey(packageName)] ?: -1

    fun refreshApps() {
        // Runs on viewModelScope, so the load is cancelled when the ViewModel is cleared.
        Builders.launch(viewModelScope) { loadRefreshRateApps() }
    }
}
