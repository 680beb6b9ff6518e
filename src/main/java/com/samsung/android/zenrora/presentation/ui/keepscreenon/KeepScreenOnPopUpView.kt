/*
 * A LinearLayout inflated from XML as the keep-screen-on popup, which the popup service adds to an
 * overlay window. Once inflation finishes, it applies font scaling to the title and message and
 * looks up the confirm and cancel buttons. Each button gets a KeepScreenOnPopupClickListener bound
 * to this view, with 0 for confirm and 1 for cancel. The service stores its dismiss listener here
 * through setDismissListener before adding the view to the window.
 */
package com.samsung.android.zenrora.presentation.ui.keepscreenon

import app.zenrora.handlers.KeepScreenOnPopupListener as DismissListener
import app.zenrora.handlers.KeepScreenOnPopupClickListener
import util.FontScaleHelper
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.samsung.android.zenrora.R

class KeepScreenOnPopUpView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField
    val fontScaler = FontScaleHelper(0)
    @JvmField
    var confirmButton: TextView? = null
    @JvmField
    var cancelButton: TextView? = null

    init {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
    }

    @JvmField
    var dismissListener: DismissListener? = null

    /**
     * The children exist only after inflation completes, so they are looked up here rather than in
     * init. If an id is missing, that button stays null and the safe calls skip its listener.
     */
    override fun onFinishInflate() {
        fontScaler.applyTo(findViewById<TextView?>(R.id.keepscreenon_popup_message))
        fontScaler.applyTo(findViewById<TextView?>(R.id.keepscreenon_popup_title))
        confirmButton = findViewById(R.id.popup_confirm)
        cancelButton = findViewById(R.id.popup_cancel)
        confirmButton?.setOnClickListener(
            KeepScreenOnPopupClickListener(
                this,
                0
            )
        )
        cancelButton?.setOnClickListener(
            KeepScreenOnPopupClickListener(
                this,
                1
            )
        )
        super.onFinishInflate()
    }

    fun setDismissListener(listener: DismissListener) {
        this.dismissListener = listener
    }

    companion object {
        @JvmField
        val TAG: String? = KeepScreenOnPopUpView::class.simpleName
    }
}
