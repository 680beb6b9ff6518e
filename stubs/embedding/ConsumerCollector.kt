// Stand-in: the collect lambda of androidx.window.java CallbackToFlowAdapter under the name embedding.ConsumerCollector:
// hands every value of the flow to the consumer (the continuation argument is the unused template
// completion).
package embedding

import androidx.core.util.Consumer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ConsumerCollector<T>(
    private val flow: Flow<T>,
    private val consumer: Consumer<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { consumer.accept(it) }
}
