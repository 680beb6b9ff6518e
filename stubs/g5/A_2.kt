// Stand-in: the kotlinx.coroutines builders under the name g5.A_2 (R8 member names): l = launch,
// p = runBlocking, a = CoroutineScope(), b = SupervisorJob().
package g5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object A_2 {
    @JvmStatic
    fun l(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Y_2 = Y_2(scope.launch(block = block))

    @JvmStatic
    fun <T> p(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun b(): CompletableJob = SupervisorJob()
}
