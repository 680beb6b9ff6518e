package app.launcher

/**
 * The Java bodies of this package return kotlin.Result boxed as D3.k_2 or basics.Result; this
 * gives it back as the kotlin.Result it holds (a value, or a failure made by createFailure).
 */
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun <T> resultOf(boxed: Any?): Result<T> =
    Result<T>(if (boxed is D3.k_2) boxed.value else (boxed as basics.Result).value)
