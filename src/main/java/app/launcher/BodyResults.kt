package app.launcher

/**
 * The Java bodies of this package return kotlin.Result boxed as D3.k_2 (basics.Result is one too);
 * this gives it back as the kotlin.Result it holds (a value, or a failure made by createFailure).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> resultOf(boxed: Any?): Result<T> = D3.k_2.box(boxed) as Result<T>
