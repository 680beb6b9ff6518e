/*
 * Follows the same flow as the refresh-rate lister, but for the screen timeout category. It uses
 * an empty list on repository failure, and only under ADD does it sort with SortComparator(1,
 * this) and publish through setValue, which requires the main thread.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel
import model.AppCategory
import app.util.AppLogger
import app.zenrora.core.ChangeType

suspend fun ScreenTimeoutViewModel.listScreenTimeoutAddedApps() {
    val applist = addableAppRepository.getAddableApps(AppCategory.SCREEN_TIMEOUT_APPS).getOrDefault(ArrayList())

    if (statusLiveData.value == ChangeType.ADD) {
        val sortedList = applist.toTypedArray().sortedWith(
            SortComparator(
                1,
                this
            )
        )
        appListLiveData.setValue(sortedList)
        AppLogger.i("GG.DA.ScreenTimeoutViewModel", "listApps to add " + appListLiveData + " ")
    }
}
