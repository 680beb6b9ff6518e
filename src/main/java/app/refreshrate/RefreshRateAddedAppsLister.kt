/*
 * Fetches addable apps for the standard refresh rate category, using an empty list on failure.
 * Only while statusLiveData is ADD does it sort them with SortComparator(0, this) and publish them
 * through setValue, which must run on the main thread.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import model.AppCategory
import app.util.AppLogger
import app.zenrora.core.ChangeType

suspend fun RefreshRateAppViewModel.listRefreshRateAddedApps() {
    val applist = addableAppRepository.getAddableApps(AppCategory.STANDARD_REFRESH_RATE_APPS).getOrDefault(ArrayList())

    if (statusLiveData.value == ChangeType.ADD) {
        val sortedList = applist.toTypedArray().sortedWith(SortComparator(
            0,
            this
        ))
        appListLiveData.setValue(sortedList)
        AppLogger.i("GG.DA.RefreshRateAppViewModel", "listApps to add " + appListLiveData + " ")
    }

}
