package app.presentation.screens

import androidx.work.OneTimeWorkRequest
import app.scheduler.CacheCategoryRequest
import com.samsung.android.zenrora.presentation.ui.main.MainViewModel
import java.util.Collections

/**
 * Runs a CACHE_APPS_CATEGORY request whose only entry is the current OneTimeWorkRequest. The cast
 * throws if the request holds another type.
 */
suspend fun cacheAppsCategory(viewModel: MainViewModel) {
    val cacheWorker = viewModel.appSettings.cacheWorker
    val request = cacheWorker.lazyWorkRequest.value as OneTimeWorkRequest
    val cached = CacheCategoryRequest(
        cacheWorker.scheduler,
        "CACHE_APPS_CATEGORY",
        2,
        Collections.singletonList(request))
    cached.execute()
}
