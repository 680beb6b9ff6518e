/*
 * Shows the current hour and minute in two text rows. The clock is read at construction and again
 * on each updateTime call. The text size is chosen once in init from one of two dimensions, based
 * on font scale and device type, and the font-scale helper is applied after XML inflation.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.samsung.android.zenrora.R
import app.databinding.TextRowBinding
import app.device.DeviceUtils
import strings.StringFormatter
import app.util.AppLogger
import util.FontScaleHelper
import java.util.Calendar

class ClockView(
    mContext: Context,
    attributeSet: AttributeSet?
) : LinearLayout(mContext, attributeSet) {

    private val context: Context = mContext
    private val binding: TextRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.screen_curtain_clock_item_view,
            this,
            false
    )
    @JvmField var calendar: Calendar = Calendar.getInstance()

    val textSizeHelper = FontScaleHelper(0)

    init {
        // The 1_45 dimension is used when the font scale is large, on tablets, or on a foldable's
        // main display; otherwise the 1_75 dimension applies.
        val itemFontSize = if (AppLogger.isFontScaleLarge(mContext)
                || DeviceUtils.isTablet()
                || DeviceUtils.isFoldMainDisplay(mContext)) {
            resources.getDimensionPixelOffset(R.dimen.ach_glance_icon_text_size_two_lines_1_45).toFloat()
        } else {
            resources.getDimensionPixelOffset(R.dimen.ach_glance_icon_text_size_two_lines_1_75).toFloat()
        }

        // In pixels, matching the pixel offset read above.
        binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemFontSize)
        binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemFontSize)
        binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemFontSize)

        // updateTime runs before the root is added, so the rows already hold the time at first
        // layout; firstText is never given text in this class.
        updateTime()
        addView(binding.root)
    }

    private fun getHour(): String {
        val hour: Int = if (DateFormat.is24HourFormat(context)) {
            calendar.get(Calendar.HOUR_OF_DAY)
        } else {
            // In 12-hour mode HOUR gives 0 for both noon and midnight, which maps to 12, so 00:30
            // shows hour 12.
            calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it }
        }

        // Values below 10 go through StringFormatter with a "0" argument; 10 and above use plain
        // toString.
        return if (hour < 10) {
            StringFormatter.format("0", hour)
        } else {
            hour.toString()
        }
    }

    private fun getMinute(): String {
        val minute = calendar[Calendar.MINUTE]
        return if (minute < 10) {
            StringFormatter.format("0", minute)
        } else {
            minute.toString()
        }
    }

    fun updateTime() {
        // The getters read calendar as it stands, so it must be refreshed here first; calendar is
        // a public var, and outside changes show up on the next refresh only if made after this
        // line.
        calendar.timeInMillis = System.currentTimeMillis()
        binding.secondText.text = getHour()
        binding.thirdText.text = getMinute()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        textSizeHelper.applyFontScale(binding.secondText)
        textSizeHelper.applyFontScale(binding.thirdText)
        textSizeHelper.applyFontScale(binding.firstText)
    }
}
