/*
 * Builds the overlay content at construction, wrapping the context in the app theme so the
 * snackbar layout inflates with app styling.
 */
package app.snackbar

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.samsung.android.zenrora.R

/**
 * The overlay window's root view: it holds the SnackbarLayout, which shows the snackbar once
 * attached.
 */
class SnackbarRootView(val params: SnackbarParams, context: Context) : FrameLayout(context) {
    init {
        addView(SnackbarLayout(params, this, ContextThemeWrapper(context, R.style.AppTheme)))
    }
}
