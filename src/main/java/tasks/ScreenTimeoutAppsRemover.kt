package tasks

import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel
import kotlinx.coroutines.CoroutineScope
import model.AppInfo
import kotlin.coroutines.Continuation

/**
 * Removes the confirmed apps from the screen timeout list (one removal, then the list reloads).
 */
class ScreenTimeoutAppsRemover(
    private val viewModel: ScreenTimeoutViewModel,
    private val apps: ArrayList<AppInfo>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteTimeoutApps(apps, false)
    }
}
