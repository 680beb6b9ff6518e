package app.flow

import app.producer.ProducerChannel
import kotlinx.coroutines.CoroutineScope
import app.stream.StreamWriter

class CallbackFlowProducer(
    val flow: StreamWriter,
    val channel: ProducerChannel
) {
    /**
     * Forwards each value collected from [flow] into [channel] through a ChannelEmitter.
     */
    suspend operator fun invoke(producer: CoroutineScope) =
        flow.collect(ChannelEmitter(0, channel))
}
