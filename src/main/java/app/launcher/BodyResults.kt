package app.launcher

/**
 * The Java bodies of this package return kotlin.Result boxed as basics.Result; this gives it back
 * as the kotlin.Result it holds (a value, or a failure made by createFailure).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> resultOf(boxed: Any?): Result<T> = basics.Result.box(boxed) as Result<T>
