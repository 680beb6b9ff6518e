// Stand-in: the kotlinx.coroutines builders for Java callers (Kotlin default arguments) under the name
// coroutines.Builders: launch, runBlocking, CoroutineScope() (createScope) and coroutineScope { }
// (runScoped).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object Builders {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /**
     * runBlocking for a caller that reads the block's result right after the call, from the main
     * thread: the block runs in this thread's own event loop, not on the scope's (main) dispatcher,
     * which would deadlock.
     */
    @JvmStatic
    fun <T> runBlocking(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(EmptyCoroutineContext, block)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    suspend fun <R> runScoped(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }
}
