// Stand-in: kotlinx ChannelFlow.collect's scope block (collector, flow, continuation) under the name app.flowops.CollectBlock.
// The channel pipeline is not copied: running the block emits nothing.
package app.flowops

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class CollectBlock(
    val collector: FlowCollector<Any?>,
    val flow: Any,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
