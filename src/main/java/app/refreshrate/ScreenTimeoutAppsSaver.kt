/*
 * Suspending extension that stores apps through the screen timeout view model's insertTimeoutApps
 * and returns once that call completes.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel
import model.AppInfo

/**
 * Passes the list unchanged to insertTimeoutApps without filtering it.
 */
suspend fun ScreenTimeoutViewModel.saveScreenTimeoutApps(list: ArrayList<AppInfo>) {
    insertTimeoutApps(list)
}
