// Stand-in: kotlinx.coroutines.flow callbackFlow (CallbackFlowBuilder) under the name E4.h_2.
package E4

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class h_2<T>(block: suspend ProducerScope<T>.() -> Unit) : Flow<T> by callbackFlow(block)
