/*
 * Shows a screen-timeout summary made of a timer text styled by the timeout, and a row of
 * overlapping app icons capped at three plus a "+N" badge. setApps is the usual entry point: it
 * draws icons for the whole list, then uses the first app's timeout for the timer text. Sizes and
 * margins come from dimension resources, with split-pane variants chosen by multiPaneMode. Icon
 * loading is handed to an IconLoader, which gets each ImageView along with a key built from the
 * app's package name and uid.
 */
package com.samsung.android.zenrora.presentation.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.samsung.android.zenrora.R
import util.IconLoader
import model.AppInfo
import kotlin.math.min

/**
 * Custom view showing the screen timeout and the icons of the related apps.
 */
class ScreenTimeoutMainContentView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val noAutoDimText: TextView
    val graphLayout: RelativeLayout
    val timeText: TextView
    val appIconContainer: RelativeLayout
    /**
     * get subInfoText.
     */
    val subInfoText: TextView
    /**
     * Read by the width logic in init and by the marginText2/marginText3 getters. Its initializer
     * runs before init, so construction always sees false; only the margin getters react to later
     * changes.
     */
    var multiPaneMode = false

    /**
     * Constructor.
     */
    init {
        val view = inflate(getContext(), R.layout.screen_timeout_main_content, this)
        appIconContainer = findViewById(R.id.app_icon_container)
        noAutoDimText = view.findViewById(R.id.tv_description_noautodim2)
        timeText = view.findViewById(R.id.tv_timer)
        subInfoText = view.findViewById(R.id.preference_detail)
        graphLayout = view.findViewById(R.id.rl_graph_layout)
        // The detail text and the no-auto-dim description start hidden, and nothing in this class
        // shows them again, so callers must do so through the exposed properties.
        subInfoText.visibility = GONE
        noAutoDimText.visibility = GONE
        // The layout params are changed in place. With multiPaneMode false at this point, the
        // widths come from graph_width and timer_text_width.
        val graphParams = graphLayout.getLayoutParams() as MarginLayoutParams
        val graphWidth =
            if (multiPaneMode) context.getResources().getDimension(R.dimen.graph_width_splitted) else context.getResources()
                .getDimension(R.dimen.graph_width)
        val textWidth = if (multiPaneMode) {
            context.getResources().getDimension(R.dimen.timer_text_width_splitted)
        } else {
            context.getResources().getDimension(R.dimen.timer_text_width)
        }
        graphParams.width = graphWidth.toInt()
        val textParams = timeText.getLayoutParams() as MarginLayoutParams
        textParams.width = textWidth.toInt()
    }

    /**
     * Computed on each access rather than stored, so it follows multiPaneMode as it is when
     * setContentTimeoutText runs.
     */
    private val marginText2: Float
        private get() = if (multiPaneMode) {
            getContext().getResources().getDimension(R.dimen.timer_margin2_splitted)
        } else {
            getContext().getResources().getDimension(R.dimen.timer_margin2)
        }

    private val marginText3: Float
        private get() = if (multiPaneMode) {
            getContext().getResources().getDimension(R.dimen.timer_margin3_splitted)
        } else {
            getContext().getResources().getDimension(R.dimen.timer_margin3)
        }

    /**
     * Synchronized on this view, so two calls cannot interleave the clearing and the re-adding of
     * icons.
     */
    @Synchronized
    fun showAppIcons(loader: IconLoader, apps: List<AppInfo>) {
        appIconContainer.removeAllViews() // Clear existing icons
        // Works on a copy, so the indexing below does not depend on later changes to the caller's
        // list.
        val shownApps = ArrayList(apps)
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val appCount = shownApps.size
        val maxApps = 3
        // For example, 5 apps give displayCount 3 and remainingCount 2. With 2 apps, displayCount
        // is 2 and remainingCount is -1, so no badge is drawn.
        val displayCount = min(appCount.toDouble(), maxApps.toDouble()).toInt()
        val remainingCount = appCount - maxApps
        val marginInPx = getContext().getResources().getDimension(R.dimen.margin_4).toInt()
        for (i in 0 until displayCount) {
            // Inflated with this as parent only to get suitable layout params, and not attached,
            // because it is added to appIconContainer below.
            val iconView = inflater.inflate(R.layout.timer_app_icon_item, this, false)
            val imageView = iconView.findViewById<ImageView>(R.id.iv_app_icon)
            loader.loadIcon(
                shownApps[i].packageName.toString() + ":" + shownApps[i]
                    .uid,  imageView
            )
            val params = iconView.getLayoutParams() as MarginLayoutParams
            // Each icon starts marginInPx further in than the one before, so the icons stack and
            // overlap at offsets 0, m and 2m.
            if (i == 0) params.setMarginStart(0) else params.setMarginStart(marginInPx * i)
            appIconContainer.addView(iconView, params)
        }
        if (remainingCount > 0) {
            // The badge reuses the icon item layout, swapping in a fixed ball drawable and the
            // count text, and sits at the next offset after the last shown icon.
            val moreIconView = inflater.inflate(R.layout.timer_app_icon_item, this, false)
            val circleIcon = moreIconView.findViewById<ImageView>(R.id.iv_app_icon)
            val overlayText = moreIconView.findViewById<TextView>(R.id.tv_app_icon_count)
            val params = moreIconView.getLayoutParams() as MarginLayoutParams
            params.setMarginStart(marginInPx * displayCount)
            circleIcon.visibility = VISIBLE
            circleIcon.setImageResource(R.drawable.ic_adaptive_ball)
            circleIcon.setPadding(0, 0, 0, 0)
            overlayText.text = "+$remainingCount"
            appIconContainer.addView(moreIconView, params)
        }
    }

    fun setApps(iconLoader: IconLoader, apps: List<AppInfo>) {
        // An empty list returns early, leaving any icons and timer text shown before in place.
        if (apps.isEmpty()) {
            return
        }
        showAppIcons(iconLoader, apps)
        // Only the first app's timeout drives the timer text.
        setContentTimeoutText(apps[0].timeout)
    }

    /**
     * Set the timeout text based on the given timeout.
     *
     * @param timeoutMillis The duration in milliseconds representing the timeout.
     */
    fun setContentTimeoutText(timeoutMillis: Long) {
        var text = ""
        // Six preset values map to string resources; any other value is shown as whole seconds
        // with truncation, so 45500 ms gives "45s".
        text = if (timeoutMillis == 15000L) {
            getContext().getString(R.string.adaptive_sleep_timeout_summery_15s)
        } else if (timeoutMillis == 30000L) {
            getContext().getString(R.string.adaptive_sleep_timeout_summery_30s)
        } else if (timeoutMillis == 60000L) {
            getContext().getString(R.string.adaptive_sleep_timeout_summery_1m)
        } else if (timeoutMillis == 120000L) {
            getContext().getString(R.string.adaptive_sleep_timeout_summery_2m)
        } else if (timeoutMillis == 300000L) {
            getContext().getString(R.string.adaptive_sleep_timeout_summery_5m)
        } else if (timeoutMillis == 600000L) {
            getContext().getString(R.string.adaptive_sleep_timeout_summery_10m)
        } else {
            val timeoutSecondsLong = timeoutMillis / 1000
            timeoutSecondsLong.toString() + "s"
        }
        timeText.setText(text)
        // Starts at 0, so 15 s, 30 s and unmatched values sit flush. One and two minutes use
        // marginText2, five and ten minutes use marginText3. Unmatched values keep whatever
        // background and text colour were set before.
        var marginStart = 0f
        if (timeoutMillis == 15000L) {
            timeText.setBackgroundResource(R.drawable.ic_timer_12h)
            timeText.setTextColor(getContext().getColorStateList(R.color.screen_timeout_timer_12h_text_color))
        } else if (timeoutMillis == 30000L) {
            timeText.setBackgroundResource(R.drawable.ic_timer_12h)
            timeText.setTextColor(getContext().getColorStateList(R.color.screen_timeout_timer_12h_text_color))
        } else if (timeoutMillis == 60000L) {
            marginStart = marginText2
            timeText.setBackgroundResource(R.drawable.ic_timer_24h)
            timeText.setTextColor(getContext().getColorStateList(R.color.screen_timeout_timer_24h_text_color))
        } else if (timeoutMillis == 120000L) {
            marginStart = marginText2
            timeText.setBackgroundResource(R.drawable.ic_timer_24h)
            timeText.setTextColor(getContext().getColorStateList(R.color.screen_timeout_timer_24h_text_color))
        } else if (timeoutMillis == 300000L) {
            marginStart = marginText3
            timeText.setBackgroundResource(R.drawable.ic_timer_31h)
            timeText.setTextColor(getContext().getColorStateList(R.color.screen_timeout_timer_31h_text_color))
        } else if (timeoutMillis == 600000L) {
            marginStart = marginText3
            timeText.setBackgroundResource(R.drawable.ic_timer_31h)
            timeText.setTextColor(getContext().getColorStateList(R.color.screen_timeout_timer_31h_text_color))
        }
        val timeParams = timeText.getLayoutParams() as MarginLayoutParams
        timeParams.setMargins(marginStart.toInt(), 0, 0, 0)
        // Setting the params again makes the view lay itself out with the new start margin; the
        // other margins are reset to 0.
        timeText.setLayoutParams(timeParams)
    }
}
