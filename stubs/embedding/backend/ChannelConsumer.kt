// Stand-in: the callbackFlow Consumer lambda (kind, channel; offers each value to the channel) under the name embedding.backend.ChannelConsumer.
package embedding.backend

import kotlinx.coroutines.channels.SendChannel
import java.util.function.Consumer

class ChannelConsumer(val kind: Int, val channel: SendChannel<List<*>>) : Consumer<List<*>> {
    override fun accept(value: List<*>) {
        channel.trySend(value)
    }
}
