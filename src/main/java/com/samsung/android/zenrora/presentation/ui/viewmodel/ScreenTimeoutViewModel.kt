/*
 * Backs the screen timeout app list. The constructor seeds a NORMAL status, an empty list and a
 * zero count, and exposes the stored SCREEN_TIMEOUT_APPS entries as observable data. Insert and
 * delete call the injected use cases directly and, unless told to skip, reset the status and
 * launch a reload. Saving and reloading are launched in viewModelScope, so they are cancelled when
 * the ViewModel is cleared. It also checks whether a package is installed and reads per-package
 * categories from a cached preferences store.
 */
package com.samsung.android.zenrora.presentation.ui.viewmodel

import app.zenrora.handlers.CallbackDispatcher
import app.util.AppLogger
import app.zenrora.core.ChangeType
import base.BaseViewModel
import app.refreshrate.loadScreenTimeoutApps
import app.refreshrate.saveScreenTimeoutApps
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
import java.util.ArrayList
import java.util.TreeSet
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import model.AppInfo

/**
 * ViewModel to populate the Screen timeout list
 */
class ScreenTimeoutViewModel(
    application: Application,
    val appRepository: CategoryAppsUseCase,
    val addableAppRepository: AddableAppsUseCase,
    private val serviceModeUseCase: SupportChecker,
    private val appSettingsRepository: ModeUseCase,
    appsUseCase: SupportChecker,
    @JvmField val featureChecker: SupportChecker
) : BaseViewModel() {
    val appContext: Context by lazy { application.applicationContext }
    @JvmField val statusLiveData = MutableLiveData<ChangeType>()
    // To handle updates to app timeout list
    @JvmField val appListLiveData = MutableLiveData<List<AppInfo>>()
    // Database entries
    @JvmField val standardAppsLiveData = appsUseCase.repository.forCategory(AppCategory.SCREEN_TIMEOUT_APPS).observeApps()
    @JvmField val selectedIndex = MutableLiveData<Int>()
    private var firstLoad = true
    @JvmField val pendingApps = HashMap<String, Int>()
    /**
     * As a TreeSet, it keeps package names in natural string order with no duplicates.
     */
    @JvmField val sortedPackages = TreeSet<String>()
    /**
     * Assigned in init from the application, and used only by isPackageInstalled.
     */
    private val pm: PackageManager
    @JvmField val packageChanges: CallbackDispatcher = CallbackDispatcher(5, this)
    /**
     * Seeds status, list and count, so the activity's count observer finds a list when the screen
     * starts.
     */
    init {
        AppLogger.info("GG.DA.ScreenTimeoutViewModel", "ScreenTimeoutViewModel() : init")
        pm = application.getPackageManager()
        statusLiveData.setValue(ChangeType.NORMAL)
        appListLiveData.setValue(ArrayList<AppInfo>())
        selectedIndex.setValue(0)
    }

    /**
     * A null result from addApps leaves the status and list untouched. Otherwise the status
     * returns to NORMAL and a reload is launched.
     */
    suspend fun insertTimeoutApps(apps: ArrayList<AppInfo>) {
        val result = appRepository.addApps(AppCategory.SCREEN_TIMEOUT_APPS, apps)
        if (result != null) {
            AppLogger.info("GG.DA.ScreenTimeoutViewModel", "addScreenTimeoutApps() : " + result.isSuccess)
            statusLiveData.setValue(ChangeType.NORMAL)
            refreshTimeoutApps()
        }
    }

    suspend fun deleteTimeoutApps(apps: ArrayList<AppInfo>, many: Boolean) {
        val result = serviceModeUseCase.removeApps(AppCategory.SCREEN_TIMEOUT_APPS, apps)
        AppLogger.info("GG.DA.ScreenTimeoutViewModel", "removeScreenTimeoutApps() : " + result.isSuccess)
        // With many set to true, the status reset and reload are skipped, so the caller must
        // publish the list itself.
        if (!many) {
            statusLiveData.setValue(ChangeType.NORMAL)
            refreshTimeoutApps()
        }
    }

    fun saveApps(apps: ArrayList<AppInfo>) {
        Builders.launch(viewModelScope) { saveScreenTimeoutApps(apps) }
    }

    /**
     * Each call launches a separate coroutine, so two quick calls can run two loads at once.
     */
    fun refreshTimeoutApps() {
        Builders.launch(viewModelScope) { loadScreenTimeoutApps() }
    }

    /** Whether the app-category cache the caching worker fills holds any package. */
    suspend fun getCacheCategoryStatus(): Boolean =
        appSettings.cacheWorker.store.store.data.first().asMap().isNotEmpty()

    /** The cached category of a package, -1 when it has none. */
    suspend fun getPkgCategoryId(packageName: String): Int =
        appSettings.cacheWorker.store.store.data.first()[intPreferencesKey(packageName)] ?: -1

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. Catching
     * any Exception turns that, and any other failure, into false with an error log.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        return try {
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            AppLogger.error("GG.DA.ScreenTimeoutViewModel", " package not installed : $packageName")
            false
        }
    }
}
