/*
 * A container view that inflates the notification item container layout and adds its root as a
 * child in init; the binding is a public property.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.samsung.android.zenrora.R
import app.databinding.LinearContainerBinding

class NotificationView(
    mContext: Context,
    attributeSet: AttributeSet?
) : LinearLayout(mContext, attributeSet) {
    private val context: Context = mContext
    val binding: LinearContainerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.screen_curtain_notification_item_container,
            this,
            false
    )

    init {
        addView(binding.root)
    }
}
