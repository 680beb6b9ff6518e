/*
 * Adds the given apps to the refresh-rate list by delegating to addApps.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import model.AppInfo

suspend fun RefreshRateAppViewModel.updateRefreshRateApps(
    list: ArrayList<AppInfo>
) {
    addApps(appsList = list)
}
