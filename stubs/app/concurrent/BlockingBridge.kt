// Stand-in: kotlinx.coroutines runBlocking under the name app.concurrent.BlockingBridge. The caller
// reads the block's result right after the call, from the main thread: the block runs in this
// thread's own event loop, not on the scope's (main) dispatcher, which would deadlock.
package app.concurrent

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object BlockingBridge {
    @JvmStatic
    fun <T> runBlocking(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(EmptyCoroutineContext, block)
}
