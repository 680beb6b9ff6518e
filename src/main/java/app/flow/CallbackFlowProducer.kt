package app.flow

import app.producer.ProducerChannel
import app.scope.TaskScope
import app.stream.StreamWriter

class CallbackFlowProducer(
    val flow: StreamWriter,
    val channel: ProducerChannel
) {
    /**
     * Forwards each value collected from [flow] into [channel] through a ChannelEmitter.
     */
    suspend operator fun invoke(producer: TaskScope) =
        flow.collect(ChannelEmitter(0, channel))
}
