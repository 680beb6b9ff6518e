// Stand-in: kotlinx.coroutines runBlocking under the name app.async.BlockingBridge (submit).
package app.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object BlockingBridge {
    @JvmStatic
    fun <T> submit(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
}
