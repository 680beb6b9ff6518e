package app.snackbar

import I1.n_2
import I1.q_2
import P0.h_2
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
import com.google.android.material.snackbar.SnackbarContentLayout
import standin.setIsCoordinatorLayoutParent
import ui.ScreenOnKeeper

class SnackbarLayout(
    val params: SnackbarParams, 
    val callback: ScreenTimeoutEntryPoint, 
    contextThemeWrapper: ContextThemeWrapper
) : CoordinatorLayout(contextThemeWrapper, null) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val text = params.message
        val duration = params.duration
        var parent: ViewGroup? = null
        var view: View? = this
        // Reset before the walk; the flag becomes true only when a CoordinatorLayout is reached
        // and is later passed to setIsCoordinatorLayoutParent.
        n_2.F = false

        // Walk up to the nearest CoordinatorLayout or content frame
        while (view != null) {
            // The walk stops at the first CoordinatorLayout (the walk includes this view) or at
            // the content frame. Any other FrameLayout is kept as a fallback while the walk
            // continues upward.
            when {
                view is CoordinatorLayout -> {
                    n_2.F = true
                    parent = view
                    break
                }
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

        val typedArray = context.obtainStyledAttributes(n_2.E)
        // -1 means the theme lacks that attribute; the first layout is used only when both
        // attributes resolve.
        val textColor = typedArray.getResourceId(0, -1)
        val actionTextColor = typedArray.getResourceId(1, -1)
        typedArray.recycle()

        val layoutRes = if (textColor != -1 && actionTextColor != -1) {
            2131558500 }
            else {
                2131558428
            }
        val content = inflater.inflate(layoutRes, parent, false) as SnackbarContentLayout
        content.setIsCoordinatorLayoutParent(n_2.F)

        val snackbar = n_2(context, parent, content, content).apply {
            D = -1 
        }
        val textView = (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView
        textView.text = text
        // D was just set to -1, so this always picks the second dimension.
        val height = if (snackbar.D == 0) 2131166299 else 2131165352
        ScreenOnKeeper.applyDimen(
            height,
            3,
            (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView
        )

        snackbar.apply {
            this.k = duration
        }

        // Replace the default content with the custom message view
        val snackbarView = snackbar.i as ViewGroup
        snackbarView.removeAllViews()
        val layoutInflater = params.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated against this layout only for its layout params; the view is attached to the
        // snackbar view, not here.
        snackbarView.addView(
            layoutInflater.inflate(2131558456, this, false).apply {
                findViewById<TextView>(2131362533).text = params.message
            }
        )
        val behavior = DismissCallback(this, callback, params)
        // The list is created lazily; DismissCallback is appended after any callbacks already
        // registered.
        if (snackbar.s == null) {
            snackbar.s = ArrayList()
        }
        snackbar.s.add(behavior)

        val helper = h_2.y()
        val currentDuration = snackbar.k
        // -2 passes through unchanged; other durations are adjusted by the accessibility timeout
        // setting for content with both icons and text.
        val timeout = if (currentDuration != -2) {
            snackbar.C.getRecommendedTimeoutMillis(
                currentDuration,
                AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT
            )
        } else {
            -2
        }
        val managerCallback = snackbar.u

        // Queue the snackbar with the accessibility-adjusted timeout
        synchronized(helper.g) {
            // When this callback owns the current record, its timeout is updated and pending
            // handler messages for it are removed before rescheduling, so the old timeout cannot
            // fire.
            if (helper.B(managerCallback)) {
                val record = helper.i_2 as q_2
                record.b = timeout
                (helper.h as Handler).removeCallbacksAndMessages(record)
                helper.Q(helper.i_2 as q_2)
            } else {
                // A pending record for the same callback is reused with the new timeout; otherwise
                // it is replaced.
                val tempRecord = helper.j as q_2?
                if (tempRecord == null || tempRecord.a.get() != managerCallback) {
                    helper.j = q_2(timeout, managerCallback)
                } else {
                    tempRecord.b = timeout
                }
                val current = helper.i_2 as q_2?
                if (current == null || !helper.d(current, 4)) {
                    helper.i_2 = null
                    helper.T()
                }
            }
        }
    }
}
