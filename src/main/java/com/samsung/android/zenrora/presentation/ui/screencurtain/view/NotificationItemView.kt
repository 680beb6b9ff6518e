/*
 * One notification row made of a title text view and an icon; setText sizes the title so the
 * text's width matches the icon's layout width.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.samsung.android.zenrora.R

class NotificationItemView(
    mContext: Context,
    attributeSet: AttributeSet?
) : LinearLayout(mContext, attributeSet) {
    private val context: Context = mContext
    var titleView: TextView? = null
    var iconView: ImageView? = null

    public override fun onFinishInflate() {
        // Both child views are found after XML inflation; setText uses iconView with !! whenever
        // titleView exists.
        titleView = findViewById(R.id.title)
        iconView = findViewById(R.id.icon)
        super.onFinishInflate()
    }

    fun setText(text: String) {
        val paint = TextPaint().also { it.typeface = titleView?.typeface }
        titleView?.run {
            // Scale the text so that it spans the icon's width.
            val sizeRatio = iconView!!.layoutParams.width / paint.measureText(text)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeRatio.times(paint.textSize))
        }
        titleView?.text = text
        titleView?.setTextColor(Color.BLACK)
        titleView?.gravity = 4
        titleView?.visibility = View.VISIBLE
    }
}
