package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel
import model.AppInfo

/**
 * Passes the list unchanged to insertTimeoutApps without filtering it.
 */
suspend fun ScreenTimeoutViewModel.removeScreenTimeoutApps(list: ArrayList<AppInfo>) {
    insertTimeoutApps(list)
}
