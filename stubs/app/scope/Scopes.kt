// Stand-in: kotlinx.coroutines.CoroutineScope under the name app.scope.TaskScope, and coroutineScope { } under the name
// app.scope.BlockingBridge.runScoped.
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

typealias TaskScope = CoroutineScope

object BlockingBridge {
    suspend fun <R> runScoped(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }
}
