package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.samsung.android.zenrora.R
import app.databinding.BatteryIconBinding
import util.FontScaleHelper

/**
 * Wraps an inflated battery layout in a LinearLayout and applies the font-scale helper to its
 * status text once XML inflation finishes.
 */
class BatteryView(
        mContext: Context,
        attributeSet: AttributeSet?
) : LinearLayout(mContext, attributeSet) {
    /**
     * Both fields are public and start at -1 and false; this class never reads or changes them
     * afterwards.
     */
    @JvmField var batteryRate: Int = -1
    @JvmField var attached: Boolean = false
    /**
     * Inflated without attaching to this view, then added once in init.
     */
    @JvmField val binding: BatteryIconBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.screen_curtain_battery_view_item,
            this,
            false
    )
    val textSizeHelper = FontScaleHelper(0)

    init {
        this.addView(binding.root)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        textSizeHelper.applyFontScale(binding.statusText)
    }
}
