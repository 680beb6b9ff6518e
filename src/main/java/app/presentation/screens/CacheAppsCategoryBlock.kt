/*
 * Suspend function object whose invoke ignores the scope and awaits cacheAppsCategory for the
 * stored view model. The completion argument is not kept.
 */
package app.presentation.screens

import com.samsung.android.zenrora.presentation.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the main screen launches in its view model's scope to have the app categories
 * cached.
 */
class CacheAppsCategoryBlock(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cacheAppsCategory(viewModel)
}
