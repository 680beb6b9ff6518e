/*
 * Shows today's date with an abbreviated weekday in a single label. The date is formatted once at
 * construction by DateUtils for this context.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.samsung.android.zenrora.R
import app.databinding.SingleTextBinding
import util.FontScaleHelper

class DateView(
        mContext: Context,
        attributeSet: AttributeSet?
) : LinearLayout(mContext, attributeSet) {

    @JvmField val context: Context = mContext
    @JvmField val binding: SingleTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.screen_curtain_date_view_item,
            this,
            false
    )

    val textSizeHelper = FontScaleHelper(0)

    init {
        // Computed only here, so the label keeps this date for as long as the view lives.
        val date =
                DateUtils.formatDateTime(
                        context,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_WEEKDAY or
                                DateUtils.FORMAT_SHOW_DATE or
                                DateUtils.FORMAT_ABBREV_WEEKDAY
                )
        binding.label.text = date
        addView(binding.root)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when the view is inflated from XML, after init has already set the text.
        binding.label.let { textSizeHelper.applyFontScale(it) }
    }
}
