/*
 * Helpers for error logging that Java calls as static methods through @JvmStatic.
 */
package app.constraint

import android.util.Log

/**
 * Logs an exception under a tag, with a message put before it.
 */
object ErrorLog {
    /**
     * The logged text is msg followed by t's toString, which reads "null" when t is null.
     */
    @JvmStatic fun log(msg: String, t: Throwable?, tag: String) { Log.e(tag, msg + t, t) }

    /** The prefix followed by the tag, e.g. for "invalid tag" messages. */
    @JvmStatic fun withPrefix(tag: Any?, prefix: String): String = prefix + tag
}
