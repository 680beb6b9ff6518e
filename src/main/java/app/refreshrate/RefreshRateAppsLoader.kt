/*
 * Loads the saved refresh-rate apps, keeps those the package manager still knows and queues the
 * rest for removal. Kept apps get a category id from AppLogger.categoryOf, are sorted with
 * SortComparator(2, null) and are posted to appListLiveData. Missing ones are removed last, with
 * load = true.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import model.AppCategory
import model.AppInfo
import app.util.AppLogger

suspend fun RefreshRateAppViewModel.loadRefreshRateApps() {
    val applist: List<AppInfo>? = appRepository.getAppsByCategory(AppCategory.STANDARD_REFRESH_RATE_APPS).getOrNull()

    val appsToRemove = ArrayList<AppInfo>()
    val resultApps = ArrayList<AppInfo>()

    applist?.let {
        if (applist.isNotEmpty()) {
            applist.forEach { appinfo ->
                run {
                    val packageName = appinfo.packageName
                    val time = appinfo.time
                    try {
                        // Only whether this throws matters: any exception moves the app to
                        // appsToRemove instead of resultApps.
                        packageManager!!.getPackageInfo(packageName, 0)
                        resultApps.add(
                            AppInfo(
                                packageName = packageName, time = time
                            )

                        )
                    } catch (ex: Exception) {
                        AppLogger.w("GG.DA.RefreshRateAppViewModel", " package not installed : $packageName")
                        appsToRemove.add(
                            AppInfo(
                                packageName = packageName, time = time
                            )

                        )
                    }
                }
            }
        }
    }

    if (resultApps.isNotEmpty()) {
        resultApps.forEach { app ->
            app.categoryId = AppLogger.categoryOf(appContext, app.packageName)
        }
    }

    val sortedList = resultApps.sortedWith(SortComparator(2, null))
    // postValue works from a background thread, and an empty result is still posted, which clears
    // the shown list.
    appListLiveData.postValue(sortedList)
    AppLogger.d("GG.DA.RefreshRateAppViewModel", "getApps result $resultApps")

    // Stale entries are deleted only after the installed list has been posted.
    if (appsToRemove.isNotEmpty()) {
        removeApps(appsList = appsToRemove, load = true)
    }

}
