/*
 * Loads the saved screen timeout apps and splits them with isPackageInstalled, copying
 * packageName, time and extra into fresh AppInfo objects. Installed apps get a category id and are
 * posted unsorted; missing ones are then passed to deleteTimeoutApps with true.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel
import model.AppCategory
import model.AppInfo
import app.util.AppLogger

suspend fun ScreenTimeoutViewModel.loadScreenTimeoutApps() {
    val applist = appRepository.getAppsByCategory(AppCategory.SCREEN_TIMEOUT_APPS).getOrNull()

    val appsToRemove = ArrayList<AppInfo>()
    val resultApps = ArrayList<AppInfo>()

    if (!applist.isNullOrEmpty()) applist.forEach {
        if (isPackageInstalled(it.packageName)) resultApps.add(
            AppInfo(
                packageName = it.packageName, time = it.time, extra = it.extra
            )

        ) else appsToRemove.add(
            AppInfo(
                packageName = it.packageName, time = it.time, extra = it.extra
            )
        )
    }
    if (resultApps.isNotEmpty()) {
        resultApps.forEach {
            it.categoryId = AppLogger.categoryOf(appContext, it.packageName)
        }
        AppLogger.i("GG.DA.ScreenTimeoutViewModel", "getScreenTimeoutApps() : $resultApps")
    }
    // This is posted even when empty, so a list whose apps are all uninstalled clears the screen.
    appListLiveData.postValue(resultApps)
    if (appsToRemove.isNotEmpty()) deleteTimeoutApps(appsToRemove, true)
}
