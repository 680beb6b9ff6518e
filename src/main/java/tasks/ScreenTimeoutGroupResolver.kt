/*
 * Runs as a suspend lambda inside a coroutine scope. It hands its answer back by writing a shared
 * Ref.IntRef instead of returning it, so the caller reads categoryIdRef.element once the lambda
 * has finished.
 */
package tasks

import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Writes a package's category id into categoryIdRef: from the category cache when it is filled,
 * else from pendingApps (-1 when missing there too).
 */
class ScreenTimeoutGroupResolver(
    private val viewModel: ScreenTimeoutViewModel,
    private val categoryIdRef: Ref.IntRef,
    private val packageName: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cache status is checked on each invocation, so which source answers depends on the
        // cache's state at that moment.
        categoryIdRef.element = if (viewModel.getCacheCategoryStatus()) {
            viewModel.getPkgCategoryId(packageName)
        } else {
            viewModel.pendingApps[packageName] ?: -1
        }
    }
}
