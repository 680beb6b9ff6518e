package app.stream

import app.channels.ProducerJob
import kotlin.coroutines.EmptyCoroutineContext
import app.flowops.CollectBlock
import styling.StyledAttributes
import coroutines.Builders
import app.widget.EndIconLayout
import android.content.res.TypedArray
import android.util.SparseArray
import android.view.View
import java.io.OutputStream
import java.util.ArrayList
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one of several unrelated roles, selected by the constructor and recorded in [kind]. For
 * kind 0 it is a buffered writer using varint and fixed-width encoding. For KIND_CALLBACK it is a
 * callback-backed flow. Each method assumes the role it casts its fields to.
 */
class StreamWriter : Flow<Any?> {
    // Which of the constructors built this instance; decides what the shared fields below hold
    @JvmField
    var kind: Int

    // Byte buffer, coroutine context, icon delegate cache or anchor view, depending on [kind]
    @JvmField
    val data: Any?

    // Buffer limit, channel capacity or first resource id
    @JvmField
    var limit: Int = 0

    // Buffer position, buffer overflow mode or second resource id
    @JvmField
    var position: Int = 0

    // Output stream, producer block, icon layout or location array
    @JvmField
    val target: Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        Builders.runScoped(CollectBlock(collector, this, null))
    }

    suspend fun produceCallback(scope: ProducerScope<Any?>) {
        (target as suspend ProducerScope<Any?>.() -> Unit).invoke(scope)
        // Runs after the block returns. If the block finished without closing the channel for
        // sending, this throws IllegalStateException with the message below.
        check((scope as ProducerJob).channel.isClosedForSend()) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }

    /**
     * The buffer's size becomes the limit. Bytes collect from index 0 until flushBuffer writes
     * them to [output].
     */
    constructor(output: OutputStream, buffer: ByteArray) {
        kind = 0
        target = output
        data = buffer
        position = 0
        limit = buffer.size
    }

    /**
     * With these defaults, bufferedToString prints only "capacity=-2". The context equals
     * EmptyCoroutineContext and the overflow mode is 1, so both are left out.
     */
    constructor(block: suspend ProducerScope<Any?>.() -> Unit) {
        kind = KIND_CALLBACK
        data = EmptyCoroutineContext
        limit = -2
        position = 1
        target = block
    }

    constructor(view: View) {
        kind = 3
        target = IntArray(2)
        data = view
    }

    constructor(layout: EndIconLayout, attributes: StyledAttributes) {
        kind = 1
        data = SparseArray<Any>()
        target = layout
        val typedArray = attributes.typedArray as TypedArray
        // Both ids read 0 when the attribute at that index is absent.
        limit = typedArray.getResourceId(28, 0)
        position = typedArray.getResourceId(52, 0)
    }

    /**
     * Write all data buffered in this StreamWriter to the underlying OutputStream but does
     * not flush that stream.
     */
    fun flushIfNotFlat() {
        // If not flat
        if (target != null) {
            flushBuffer()
        }
    }

    fun flushBuffer() {
        // Without an output stream there is nowhere to drain the buffer, so this throws
        // OutOfSpaceError instead of losing bytes. Only the first [position] bytes are written.
        val output = target as OutputStream?
            ?: throw OutOfSpaceError("CodedOutputStream was writing to a flat byte array and ran out of space.")
        output.write(data as ByteArray, 0, position)
        position = 0
    }

    fun bufferedToString(): String {
        val list = ArrayList<String>(4)
        // Only values differing from these defaults are listed. For example, capacity 64 with mode
        // 2 gives "[capacity=64, onBufferOverflow=DROP_OLDEST]".
        if (data !== EmptyCoroutineContext) {
            list.add("context=$data")
        }
        val capacity = limit
        if (capacity != -3) {
            list.add("capacity=$capacity")
        }
        val onBufferOverflow = position
        if (onBufferOverflow != 1) {
            list.add(
                "onBufferOverflow=" + when (onBufferOverflow) {
                    1 -> "SUSPEND"
                    2 -> "DROP_OLDEST"
                    3 -> "DROP_LATEST"
                    else -> "null"
                }
            )
        }
        return "${this::class.java.simpleName}" +
            "[${list.joinToString(", ")}]"
    }

    fun writeInt32(fieldNumber: Int, value: Int) {
        writeTag(fieldNumber, WIRETYPE_VARINT)
        writeInt32NoTag(value)
    }

    fun writeEnum(fieldNumber: Int, value: Int) {
        writeTag(fieldNumber, WIRETYPE_VARINT)
        writeInt32NoTag(value)
    }

    fun writeInt32NoTag(value: Int) {
        // A negative int32 is written as a sign-extended 64-bit varint, so it always takes 10
        // bytes (-1 gives nine 0xFF bytes, then 0x01). computeInt32SizeNoTag returns 10 to match.
        if (value >= 0) {
            writeVarint32(value)
        } else {
            // Must sign-extend.
            writeVarint64(value.toLong())
        }
    }

    /** Write a message to the stream. */
    fun writeMessage(fieldNumber: Int, value: SizedMessage) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED)
        writeMessageNoTag(value)
    }

    /** Write a message, without tag, to the stream. */
    fun writeMessageNoTag(value: SizedMessage) {
        // The length prefix must equal the byte count writeTo emits, or readers will misframe the
        // fields that follow.
        writeVarint32(value.getSerializedSize())
        value.writeTo(this)
    }

    fun writeByte(value: Int) {
        val byte = value.toByte()
        // The buffer is flushed when full, before the next byte is stored, so it never overruns.
        if (position == limit) {
            flushBuffer()
        }
        (data as ByteArray)[position++] = byte
    }

    fun writeByteString(value: ByteSequence) {
        val size = value.size()
        val buffer = data as ByteArray
        val bufferSpace = limit - position
        // The else branch fills the remaining space first, so bytes reach the stream in order.
        if (bufferSpace >= size) {
            // We have room in the current buffer.
            value.copyTo(0, position, size, buffer)
            position += size
        } else {
            // Write extends past current buffer.  Fill the rest of this buffer and
            // flush.
            value.copyTo(0, position, bufferSpace, buffer)
            val offset = bufferSpace
            val length = size - bufferSpace
            position = limit
            flushBuffer()

            // Now deal with the rest.
            // Since we have an output stream, this is our buffer
            // and buffer offset == 0
            if (length <= limit) {
                // Fits in new buffer.
                value.copyTo(offset, 0, length, buffer)
                position = length
            } else {
                // Write is very big.  Let's do it all at once.
                if (offset < 0) {
                    throw IndexOutOfBoundsException("Source offset < 0: $offset")
                }
                if (length < 0) {
                    throw IndexOutOfBoundsException("Length < 0: $length")
                }
                val end = offset + length
                if (end > value.size()) {
                    throw IndexOutOfBoundsException("Source end offset exceeded: $end")
                }
                // A zero-length remainder writes nothing to the stream.
                if (length > 0) {
                    value.writeTo(target as OutputStream, offset, length)
                }
            }
        }
    }

    override fun toString(): String {
        if (kind == KIND_CALLBACK) {
            return "block[$target] -> ${bufferedToString()}"
        }
        return super.toString()
    }

    /** Write a byte array, without tag, to the stream.  */
    fun writeRawBytes(value: ByteArray) {
        val buffer = data as ByteArray
        val length = value.size
        // This uses the same split as writeByteString: top up, flush, then buffer the rest or
        // write it directly.
        if (limit - position >= length) {
            // We have room in the current buffer.
            System.arraycopy(value, 0, buffer, position, length)
            position += length
        } else {
            // Write extends past current buffer.  Fill the rest of this buffer and
            // flush.
            val bytesWritten = limit - position
            System.arraycopy(value, 0, buffer, position, bytesWritten)
            val offset = bytesWritten
            val length = length - bytesWritten
            position = limit
            flushBuffer()

            // Now deal with the rest.
            // Since we have an output stream, this is our buffer
            // and buffer offset == 0
            if (length <= limit) {
                // Fits in new buffer.
                System.arraycopy(value, offset, buffer, 0, length)
                position = length
            } else {
                // Write is very big.  Let's do it all at once.
                (target as OutputStream).write(value, offset, length)
            }
        }
    }

    /**
     * Little-endian: 0x12345678 is written as 78 56 34 12.
     */
    fun writeFixed32(value: Int) {
        writeByte(value and 0xFF)
        writeByte(value shr 8 and 0xFF)
        writeByte(value shr 16 and 0xFF)
        writeByte(value shr 24 and 0xFF)
    }

    fun writeFixed64(value: Long) {
        writeByte((value and 0xFF).toInt())
        writeByte((value shr 8 and 0xFF).toInt())
        writeByte((value shr 16 and 0xFF).toInt())
        writeByte((value shr 24 and 0xFF).toInt())
        writeByte((value shr 32 and 0xFF).toInt())
        writeByte((value shr 40 and 0xFF).toInt())
        writeByte((value shr 48 and 0xFF).toInt())
        writeByte((value shr 56 and 0xFF).toInt())
    }

    /**
     * Each byte carries 7 bits, lowest group first, with the high bit set on every byte except the
     * last. For example, 300 becomes 0xAC 0x02. ushr makes negative values end after 5 bytes.
     */
    fun writeVarint32(value: Int) {
        var value = value
        while (true) {
            if ((value and 0x7f.inv()) == 0) {
                writeByte(value)
                return
            }
            writeByte((value and 0x7f) or 0x80)
            value = value ushr 7
        }
    }

    fun writeVarint64(value: Long) {
        var value = value
        while (true) {
            if ((value and 0x7fL.inv()) == 0L) {
                writeByte(value.toInt())
                return
            }
            writeByte((value and 0x7f).toInt() or 0x80)
            value = value ushr 7
        }
    }

    fun writeTag(fieldNumber: Int, wireType: Int) {
        // The field number goes above three wire-type bits. Field 1 as a varint gives tag 0x08.
        writeVarint32((fieldNumber shl 3) or wireType)
    }

    companion object {
        const val KIND_CALLBACK = 2

        const val WIRETYPE_VARINT = 0
        private const val WIRETYPE_LENGTH_DELIMITED = 2

        @JvmStatic
        fun computeTaggedInt32Size(fieldNumber: Int, value: Int): Int {
            return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value)
        }

        @JvmStatic
        fun computeTaggedEnumSize(fieldNumber: Int, value: Int): Int {
            return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value)
        }

        @JvmStatic
        fun computeInt32SizeNoTag(value: Int): Int {
            // This must agree with writeInt32NoTag: negative values take 10 bytes.
            return if (value >= 0) computeVarintSize(value) else 10
        }

        @JvmStatic
        fun computeMessageSize(fieldNumber: Int, value: SizedMessage): Int {
            return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value)
        }

        @JvmStatic
        fun computeMessageSizeNoTag(value: SizedMessage): Int {
            val size = value.getSerializedSize()
            // The varint length prefix plus the body. A 200-byte message costs 2 + 200 = 202.
            return computeVarintSize(size) + size
        }

        @JvmStatic
        fun computeVarintSize(value: Int): Int {
            if ((value and 0x7f.inv()) == 0) return 1
            if ((value and 0x3fff.inv()) == 0) return 2
            if ((value and 0x1fffff.inv()) == 0) return 3
            // Any of the top four bits, including a negative value's sign bit, requires a fifth
            // byte.
            if ((value and 0xf0000000.toInt()) == 0) return 4
            return 5
        }

        @JvmStatic
        fun computeVarint64Size(value: Long): Int {
            if ((value and 0x7fL.inv()) == 0L) return 1
            if ((value and 0x3fffL.inv()) == 0L) return 2
            if ((value and 0x1fffffL.inv()) == 0L) return 3
            if ((value and 0x0fffffffL.inv()) == 0L) return 4
            if ((value and 0x7ffffffffL.inv()) == 0L) return 5
            if ((value and 0x3ffffffffffL.inv()) == 0L) return 6
            if ((value and 0x1ffffffffffffL.inv()) == 0L) return 7
            if ((value and 0xffffffffffffffL.inv()) == 0L) return 8
            // Only a set sign bit needs the tenth byte, since 9 bytes carry 63 bits.
            return if ((value and Long.MIN_VALUE) == 0L) 9 else 10
        }

        @JvmStatic
        fun computeTagSize(fieldNumber: Int): Int {
            return computeVarintSize(fieldNumber shl 3)
        }

        /**
         * Create a new CodedOutputStream wrapping the given OutputStream.
         */
        @JvmStatic
        fun newInstance(output: OutputStream, bufferSize: Int): StreamWriter =
            StreamWriter(output, ByteArray(bufferSize))
    }
}
