package com.samsung.android.zenrora.presentation.ui.viewmodel

import app.zenrora.handlers.CallbackDispatcher
import app.util.AppLogger
import app.zenrora.core.ChangeType
import base.BaseViewModel
import app.refreshrate.RefreshRateAppsLoader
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
import java.util.HashMap
import java.util.TreeSet

/**
 * ViewModel to populate the refresh rate app list
 */
class RefreshRateAppViewModel(
    application: Application,
    private val appRepository: ModeRepository,
    private val packageRepository: AppRepository,
    private val serviceModeUseCase: SupportChecker,
    private val appSettingsRepository: AppSettingsRepository,
    private val setServiceModeUseCase: SupportChecker,
    appsUseCase: SupportChecker,
) : BaseViewModel() {
    val appContext: Context by lazy { application.applicationContext }
    private val adapterStatus = MutableLiveData<ChangeType>()
    // To handle updates to app refresh rate list
    private val appList = MutableLiveData<Collection<String>>()
    // Database entries
    private val appListEntries = appsUseCase.repository.forCategory(AppCategory.STANDARD_REFRESH_RATE_APPS).observeApps()
    private val checkedCount = MutableLiveData<Int>()
    private var firstLoad = true
    private val appSet = HashMap<Any, Any>()
    private val appPkgNames = TreeSet<Any>()
    private val pm: PackageManager
    private val packageChanges: CallbackDispatcher = CallbackDispatcher(4, this)
    /**
     * Seeds every LiveData so observers get an initial value: NORMAL status, an empty list and a
     * count of 0. setValue here requires construction on the main thread.
     */
    init {
        AppLogger.info("GG.DA.RefreshRateAppViewModel", "RefreshRateAppViewModel() : init")
        pm = application.getPackageManager()
        adapterStatus.setValue(ChangeType.NORMAL)
        appList.setValue(ArrayList<String>())
        checkedCount.setValue(0)
    }

    /**
     * Must resume on the main thread, since setValue throws elsewhere. A null result leaves status
     * and list untouched.
     */
    suspend fun addRefreshRateApps(apps: ArrayList<String>) {
        val result = appRepository.addApps(AppCategory.STANDARD_REFRESH_RATE_APPS, apps)
        if (result != null) {
            adapterStatus.setValue(ChangeType.NORMAL)
            refreshAppList()
        }
    }

    suspend fun removeRefreshRateApps(apps: ArrayList<String>, many: Boolean) {
            serviceModeUseCase.removeApps(AppCategory.STANDARD_REFRESH_RATE_APPS, apps)
            // With many set, the caller is removing in a batch and refreshes once itself; each
            // call then skips the status reset and reload.
            if (!many) {
                adapterStatus.setValue(ChangeType.NORMAL)
                refreshAppList()
            }
    }

    fun refreshAppList() {
        // Runs on viewModelScope, so the load is cancelled when the ViewModel is cleared.
        BlockingBridge.launch(viewModelScope, RefreshRateAppsLoader(this))
    }
}
