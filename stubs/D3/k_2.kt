// Stand-in: kotlin.Result (boxed) under the name D3.k_2 (also the base of basics.Result). Java
// cannot box a kotlin.Result, so the coroutine bodies return `new k_2(raw)`; the suspend-lambda and
// continuation stand-ins (J3.i, J3.c_2, suspending.*, support.*) hand their caller the kotlin.Result
// box instead, as the compiled code did with Result.box-impl(raw).
package D3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class k_2(@JvmField val value: Any?) {
    companion object {
        /** The kotlin.Result box for a k_2 (its raw value may be a failure made by ResultKt.createFailure); anything else unchanged. */
        @JvmStatic
        fun box(result: Any?): Any? = if (result is k_2) Result.success(result.value) else result

        /** The completion a body is built with: hands on to [delegate], boxing a k_2 result. */
        @JvmStatic
        fun completion(delegate: Continuation<Any?>?): Completion? = delegate?.let { Completion(it) }
    }

    class Completion(private val delegate: Continuation<Any?>) : H3.d, app.coroutine.Continuation {
        override val context: CoroutineContext get() = delegate.context

        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result.map { box(it) })
    }
}
