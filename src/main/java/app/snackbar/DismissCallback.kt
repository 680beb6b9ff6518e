/*
 * Cleans up on dismissal: root is removed from the params' window manager before the optional
 * callback runs, and event is ignored.
 */
package app.snackbar

import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * When the snackbar is dismissed, its overlay window is removed and the params' callback runs.
 */
class DismissCallback(
    val layout: SnackbarLayout,
    val root: SnackbarRootView,
    val params: SnackbarParams
) : BaseTransientBottomBar.BaseCallback<Any>() {
    override fun onDismissed(transientBottomBar: Any?, event: Int) {
        params.windowManager.removeView(root)
        params.callback?.invoke()
    }
}
