// Stand-in: kotlinx ProducerCoroutine (channel.isClosedForSend) under the name app.channels.ProducerJob.
package app.channels

interface ProducerJob {
    val channel: Channel

    interface Channel {
        fun isClosedForSend(): Boolean
    }
}
