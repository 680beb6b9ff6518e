package com.samsung.android.zenrora.presentation.ui.viewmodel

import app.zenrora.handlers.CallbackDispatcher
import app.util.AppLogger
import app.zenrora.core.ChangeType
import base.BaseViewModel
import app.refreshrate.ScreenTimeoutAppsLoader
import app.refreshrate.ScreenTimeoutAppsRemover
import concurrent.BlockingBridge
import model.AppCategory
import domain.AppRepository
import domain.AppSettingsRepository
import domain.ModeRepository
import domain.SupportChecker
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.TreeSet

/**
 * ViewModel to populate the Screen timeout list
 */
class ScreenTimeoutViewModel(
    application: Application,
    private val appRepository: ModeRepository,
    private val packageRepository: AppRepository,
    private val serviceModeUseCase: SupportChecker,
    private val appSettingsRepository: AppSettingsRepository,
    appsUseCase: SupportChecker,
    private val setServiceModeUseCase: SupportChecker
) : BaseViewModel() {
    val appContext: Context by lazy { application.applicationContext }
    private val adapterStatus = MutableLiveData<ChangeType>()
    // To handle updates to app timeout list
    private val appList = MutableLiveData<Collection<String>>()
    // Database entries
    private val appListEntries = appsUseCase.repository.forCategory(AppCategory.SCREEN_TIMEOUT_APPS).observeApps()
    private val checkedCount = MutableLiveData<Int>()
    private var firstLoad = true
    private val appSet = HashMap<Any, Any>()
    private val appPkgNames = TreeSet<Any>()
    private val pm: PackageManager
    private val packageChanges: CallbackDispatcher = CallbackDispatcher(5, this)
    /**
     * Unlike status and count, appList is not seeded, so its observers receive nothing until a
     * refresh sets it.
     */
    init {
        AppLogger.info("GG.DA.ScreenTimeoutViewModel", "ScreenTimeoutViewModel() : init")
        pm = application.getPackageManager()
        adapterStatus.setValue(ChangeType.NORMAL)
        checkedCount.setValue(0)
    }

    /**
     * Must resume on the main thread because of setValue. A null result skips the log, status
     * reset and refresh.
     */
    suspend fun insertTimeoutApps(apps: ArrayList<String>) {
        val result = appRepository.addApps(AppCategory.SCREEN_TIMEOUT_APPS, apps)
        if (result != null) {
            AppLogger.info("GG.DA.ScreenTimeoutViewModel", "addScreenTimeoutApps() : " + result.isSuccess)
            adapterStatus.setValue(ChangeType.NORMAL)
            refreshTimeoutApps()
        }
    }

    suspend fun deleteTimeoutApps(apps: ArrayList<String>, many: Boolean) {
        // The result is dereferenced for logging, so removeApps must return a non-null result
        // here.
        val result = serviceModeUseCase.removeApps(AppCategory.SCREEN_TIMEOUT_APPS, apps)
        AppLogger.info("GG.DA.ScreenTimeoutViewModel", "removeScreenTimeoutApps() : " + result.isSuccess)
        // With many set, the batch caller refreshes once at the end instead of after each removal.
        if (!many) {
            adapterStatus.setValue(ChangeType.NORMAL)
            refreshTimeoutApps()
        }
    }

    fun addTimeoutApps(apps: ArrayList<String>) {
        // Launched on viewModelScope with the given list; the work is cancelled if the ViewModel
        // is cleared.
        BlockingBridge.launch(viewModelScope, ScreenTimeoutAppsRemover(this, apps))
    }

    fun refreshTimeoutApps() {
        BlockingBridge.launch(viewModelScope, ScreenTimeoutAppsLoader(this))
    }

    fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed. Any
            // exception is reported as not installed and returns false.
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            AppLogger.error("GG.DA.ScreenTimeoutViewModel", " package not installed : $packageName")
            false
        }
    }
}
