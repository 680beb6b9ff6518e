/*
 * Holds the message, duration and window settings for an overlay snackbar, and shows it by adding
 * a SnackbarRootView through the WindowManager. show collapses an expanded status bar panel,
 * builds the layout params and then adds the view. Because the params are built inside show,
 * settings such as disableFullWidth must be applied before it is called.
 */
package app.snackbar

import android.app.SemStatusBarManager
import standin.semAddExtensionFlags
import android.content.Context
import android.graphics.PixelFormat
import android.view.ViewGroup
import android.view.WindowManager
import app.zenrora.handlers.PermissionDialogLauncher
import ui.SnackbarStyle

class SnackbarParams(
    val context: Context, 
    val message: CharSequence, 
    val duration: Int
) {

    /**
     * Stays null until setCallback is called.
     */
    var callback: (() -> Unit)? = null 
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var fullWidth = true

    fun createLayoutParams(): WindowManager.LayoutParams {
        // TYPE_APPLICATION_OVERLAY puts the window above other apps and requires the overlay
        // permission; the width defaults to MATCH_PARENT and the height wraps the content.
        val layoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            268437304,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = SnackbarStyle.getGravity()
            semAddExtensionFlags(1 shl 16) 
            semAddExtensionFlags(1 shl 17)
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // With full width off, the width wraps the content instead of MATCH_PARENT.
            // disableFullWidth must run before show, because the params are built there.
            if (!fullWidth) {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        return layoutParams
    }

    fun setCallback(callback: PermissionDialogLauncher) {
        this.callback = { callback() }
    }

    fun disableFullWidth() {
        fullWidth = false
    }
    
    fun show() {
        // Each call creates a new status bar manager and a new root view, so calling show
        // repeatedly adds separate overlay windows.
        val statusBarManager = SemStatusBarManager(context)
        if(statusBarManager.isPanelExpanded()) {
            statusBarManager.collapsePanels()
        }
        val layoutParams = createLayoutParams() 
        val customView = SnackbarRootView(this, context)
        windowManager.addView(customView, layoutParams)
    }

}
