/*
 * Starts an asynchronous category lookup for every launchable package, using the view model's
 * application context, and returns without waiting. The answers arrive only through the listener
 * registered here.
 */
package viewmodel

import app.zenrora.core.PowerAllowlistUtils
import category.AppCategoryClient
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks the app-category service for the categories of the launchable apps; the view model's
 * packageChanges listener (CallbackDispatcher 4) puts the answers into pendingApps.
 */
class RefreshRateAppLoader(private val viewModel: RefreshRateAppViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.appContext
        // A new client is created on each invocation.
        AppCategoryClient(context).getAppCategoryDetails(PowerAllowlistUtils.getLaunchablePackageNames(context)).addListener(viewModel.packageChanges)
    }
}
