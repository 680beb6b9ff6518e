// Stand-in: kotlinx.coroutines.channels.ProducerScope under the name app.channels.ProducerSink, and kotlinx ProducerCoroutine
// (channel.isClosedForSend) under the name app.channels.ProducerJob.
package app.channels

typealias ProducerSink<T> = kotlinx.coroutines.channels.ProducerScope<T>

interface ProducerJob {
    val channel: Channel

    interface Channel {
        fun isClosedForSend(): Boolean
    }
}
