package com.samsung.android.zenrora.presentation.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scroll view at the root of the main and high-brightness screens.
 */
class DaRoundedCornerNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
