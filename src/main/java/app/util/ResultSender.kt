/*
 * Sets only the result code, with no data intent; a null activity is ignored.
 */
package app.util

import android.app.Activity

/**
 * Reports the adaptive brightness reset to whoever started the screen for a result.
 */
object ResultSender {
    fun sendResult(activity: Activity?, result: Int) {
        activity?.setResult(result)
    }
}
