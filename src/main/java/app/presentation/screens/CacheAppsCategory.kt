package app.presentation.screens

import app.scheduler.CacheCategoryRequest
import app.scheduler.DatabaseScheduler
import app.state.CategoryState
import com.samsung.android.zenrora.presentation.ui.main.MainViewModel
import java.util.Collections

/**
 * Runs a CACHE_APPS_CATEGORY request whose only entry is the current CategoryState. The cast
 * throws if the request holds another type.
 */
suspend fun cacheAppsCategory(viewModel: MainViewModel) {
    val cacheWorker = viewModel.appSettings.cacheWorker
    val request = cacheWorker.lazyWorker.value as CategoryState
    val cached = CacheCategoryRequest(
        cacheWorker.scheduler as DatabaseScheduler,
        "CACHE_APPS_CATEGORY",
        2,
        Collections.singletonList(request))
    cached.execute()
}
