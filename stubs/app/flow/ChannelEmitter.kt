// Stand-in: kotlinx SendingCollector (sends each value into the channel; kind) under the name app.flow.ChannelEmitter.
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelEmitter(val kind: Int, val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(value)
    }
}
