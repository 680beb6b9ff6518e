/*
 * Sets the item view's background once, at construction, choosing one of two drawable resources
 * depending on whether AnalyticsLogger reports dark mode.
 */
package com.google.android.material.oneui.floatingdock.widget

import app.refreshrate.ui.AnalyticsLogger
import android.content.Context
import android.util.AttributeSet
import widget.BaseItemView

class FloatingMenuItemView(context: Context, attrs: AttributeSet?) : BaseItemView(context, attrs) {
    init {
        setBackground(
            context.getDrawable(
                if (AnalyticsLogger.isDarkMode(context)) 2131231098
                else 2131231099
            )
        )
    }
}
