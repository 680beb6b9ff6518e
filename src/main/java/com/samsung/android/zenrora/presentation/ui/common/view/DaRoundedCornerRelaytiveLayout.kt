package com.samsung.android.zenrora.presentation.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The layout at the root of the refresh rate and screen timeout list fragments.
 */
class DaRoundedCornerRelaytiveLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
