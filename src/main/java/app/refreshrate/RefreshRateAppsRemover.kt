/*
 * Deletes the given refresh-rate apps through removeApps, passing load as false.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import model.AppInfo

suspend fun RefreshRateAppViewModel.removeRefreshRateApps(list: ArrayList<AppInfo>) {
    removeApps(list, false)
}
