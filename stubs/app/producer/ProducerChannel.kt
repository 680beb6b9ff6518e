// Stand-in: kotlinx.coroutines.channels.SendChannel (of the producer) under the name app.producer.ProducerChannel.
package app.producer

import kotlinx.coroutines.channels.SendChannel

interface ProducerChannel : SendChannel<Any?>
