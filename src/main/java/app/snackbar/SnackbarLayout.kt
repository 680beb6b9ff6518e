/*
 * Builds and queues a snackbar when this layout is attached to a window, taking the message and
 * duration from SnackbarParams. It picks a host parent by walking up the view tree and inflates
 * one of two content layouts, depending on the theme's text color attributes. It then swaps that
 * content for a custom message view. A DismissCallback tied to this layout, the root view and the
 * params is registered. Finally the snackbar is handed to the shared SnackbarManager under its
 * lock, with an accessibility-adjusted timeout.
 */
package app.snackbar

import material.Snackbar
import material.SnackbarRecord
import material.SnackbarManager
import android.content.Context
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout
import standin.setIsCoordinatorLayoutParent
import ui.SnackbarStyle

class SnackbarLayout(
    val params: SnackbarParams, 
    val root: SnackbarRootView, 
    contextThemeWrapper: ContextThemeWrapper
) : CoordinatorLayout(contextThemeWrapper, null) {

    /**
     * The work runs on attach, so the walk up the tree sees the window hierarchy this view was
     * added to.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val text = params.message
        val duration = params.duration
        var parent: ViewGroup? = null
        var view: View? = this
        // The flag lives on Snackbar and is shared, so it is reset here in case an earlier layout
        // left it true.
        Snackbar.isCoordinatorLayoutParent = false

        // Walk up to the nearest CoordinatorLayout or content frame
        while (view != null) {
            // The walk starts at this layout, which is itself a CoordinatorLayout, so the first
            // check matches at once: parent becomes this view and the flag is set to true.
            when {
                view is CoordinatorLayout -> {
                    Snackbar.isCoordinatorLayoutParent = true
                    parent = view
                    break
                }
                // A FrameLayout other than the content frame is remembered, but the walk keeps
                // climbing, so the outermost such frame wins if no content frame or
                // CoordinatorLayout lies above it.
                view is FrameLayout -> {
                    if (view.id == android.R.id.content) {
                        parent = view
                        break
                    } else {
                        parent = view
                    }
                }
            }
            view = (view.parent as? View)
        }

        if (parent == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // getResourceId returns the -1 default when the theme lacks an attribute, so only a theme
        // that defines both attributes picks the first layout.
        val typedArray = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS)
        val textColor = typedArray.getResourceId(0, -1)
        val actionTextColor = typedArray.getResourceId(1, -1)
        typedArray.recycle()

        val layoutRes = if (textColor != -1 && actionTextColor != -1) {
            2131558500 }
            else {
                2131558428
            }
        val content = inflater.inflate(layoutRes, parent, false) as SnackbarContentLayout
        content.setIsCoordinatorLayoutParent(Snackbar.isCoordinatorLayoutParent)

        val snackbar = Snackbar(context, parent, content, content).apply {
            D = -1 
        }
        val textView = (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView
        textView.text = text
        val textSizeId = if (snackbar.D == 0) 2131166299 else 2131165352
        SnackbarStyle.applyDimen(
            textSizeId,
            3,
            (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView
        )

        snackbar.apply {
            this.k = duration
        }

        // Replace the default content with the custom message view
        val snackbarView = snackbar.i as ViewGroup
        // Removing every child discards the message view styled above; the text shown comes from
        // the newly inflated layout, which is filled from params.message.
        snackbarView.removeAllViews()
        val layoutInflater = params.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        snackbarView.addView(
            layoutInflater.inflate(2131558456, this, false).apply {
                findViewById<TextView>(2131362533).text = params.message
            }
        )
        val dismissCallback = DismissCallback(this, root, params)
        // The callbacks list can be null before first use, so it is created before DismissCallback
        // is added.
        if (snackbar.callbacks == null) {
            snackbar.callbacks = ArrayList()
        }
        snackbar.callbacks.add(dismissCallback)

        val manager = SnackbarManager.getInstance()
        val currentDuration = snackbar.k
        // LENGTH_INDEFINITE passes through unchanged; other durations are adjusted by the accessibility timeout
        // setting for content with both icons and text.
        val timeout = if (currentDuration != BaseTransientBottomBar.LENGTH_INDEFINITE) {
            // For example, a duration of 3000 is passed with both content flags, and whatever
            // getRecommendedTimeoutMillis returns replaces 3000 as the queued timeout.
            snackbar.accessibilityManager.getRecommendedTimeoutMillis(
                currentDuration,
                AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT
            )
        } else {
            BaseTransientBottomBar.LENGTH_INDEFINITE
        }
        val managerCallback = snackbar.managerCallback

        // Queue the snackbar with the accessibility-adjusted timeout
        synchronized(manager.lock) {
            // If this snackbar is already showing, only the duration on its record changes, and
            // its pending timeout message is removed and rescheduled with the new value.
            if (manager.isCurrent(managerCallback)) {
                val record = manager.currentSnackbar as SnackbarRecord
                record.duration = timeout
                (manager.handler as Handler).removeCallbacksAndMessages(record)
                manager.scheduleTimeoutLocked(manager.currentSnackbar as SnackbarRecord)
            } else {
                val tempRecord = manager.nextSnackbar as SnackbarRecord?
                if (tempRecord == null || tempRecord.callback.get() != managerCallback) {
                    manager.nextSnackbar = SnackbarRecord(timeout, managerCallback)
                } else {
                    tempRecord.duration = timeout
                }
                val current = manager.currentSnackbar as SnackbarRecord?
                if (current == null || !manager.cancelSnackbarLocked(current, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                    manager.currentSnackbar = null
                    manager.showNextSnackbarLocked()
                }
            }
        }
    }
}
