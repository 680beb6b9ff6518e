/*
 * Invoking it collects flow with a ChannelEmitter made from channel, suspending until that
 * collection ends.
 */
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope
import app.stream.StreamWriter

class CallbackFlowProducer(
    val flow: StreamWriter,
    val channel: SendChannel<Any?>
) {
    suspend operator fun invoke(producer: CoroutineScope) =
        flow.collect(ChannelEmitter(0, channel))
}
