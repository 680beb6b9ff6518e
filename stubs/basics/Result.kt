// Stand-in: kotlin.Result (boxed) under the name basics.Result. Java cannot box a kotlin.Result, so
// the coroutine bodies return `new basics.Result(raw)`; the suspend-lambda and continuation
// stand-ins (suspending.*) hand their caller the kotlin.Result box instead, as the compiled code did
// with Result.box-impl(raw).
package basics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class Result(@JvmField val value: Any?) {
    companion object {
        /** The kotlin.Result box for a basics.Result (its raw value may be a failure made by ResultKt.createFailure); anything else unchanged. */
        @JvmStatic
        fun box(result: Any?): Any? = if (result is Result) kotlin.Result.success(result.value) else result

        /** The completion a body is built with: hands on to [delegate], boxing a basics.Result result. */
        @JvmStatic
        fun completion(delegate: Continuation<Any?>?): Completion? = delegate?.let { Completion(it) }
    }

    class Completion(private val delegate: Continuation<Any?>) : Continuation<Any?> {
        override val context: CoroutineContext get() = delegate.context

        override fun resumeWith(result: kotlin.Result<Any?>) = delegate.resumeWith(result.map { box(it) })
    }
}
