package app.presentation.screens

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.device.DescendingTimeoutComparator
import model.AppCategory
import model.AppInfo
import app.refreshrate.SortComparator
import app.refreshrate.ui.AnalyticsLogger
import com.samsung.android.zenrora.R

// kind: 0 — значки приложений из списка, 1 — группы приложений по тайм-ауту, иначе — обновление экрана
class ScreenTimeoutObserver(val fragment: ZenroRaMainFragment, val kind: Int) : Observer<Any?> {
    /**
     * The unchecked cast of value depends on kind: a List<AppInfo> for 0 and 1, a Boolean
     * otherwise.
     */
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            val issueList = value as List<AppInfo>
            val mainContent = fragment.binding.roundCornerContent
            val assistantManager = fragment.assistantManager
            // Locking on mainContent keeps two rebuilds of the same container from interleaving
            // their remove and add calls.
            synchronized(mainContent) {
                val groupView = mainContent.container
                // The container is cleared first so that each emission replaces the icons rather
                // than adding to them.
                groupView.removeAllViews()
                val issues = ArrayList(issueList)
                val inflater = mainContent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // This counts the apps past the first three, for example 5 apps gives 2. The
                // result is zero or negative for three or fewer apps, and then no badge is drawn.
                val stepMarginArea = issues.size - 3
                // getDimension returns pixels as a float, and the fraction is dropped.
                val step = mainContent.context.resources.getDimension(R.dimen.app_icons_angle).toInt()

                // At most three icons are drawn. Icon i starts step * i pixels in, so with step 10
                // they start at 0, 10 and 20.
                for (i in 0 until Math.min(issues.size, 3)) {
                    val stepView = inflater.inflate(R.layout.do_not_disturb_icons, mainContent, false)
                    val iconImageView = stepView.findViewById<ImageView>(R.id.focus_icon)
                    val app = issues[i]
                    // Icons are looked up by "packageName:className".
                    val iconId = "${app.packageName}:${app.className}"

                    assistantManager.loadIcon(iconId, iconImageView)

                    val layoutParams = stepView.layoutParams as LinearLayout.LayoutParams
                    if (i == 0) {
                        layoutParams.setMarginStart(0)
                    } else {
                        layoutParams.setMarginStart(step * i)
                    }
                    groupView.addView(stepView, layoutParams)
                }

                if (stepMarginArea > 0) {
                    val schemeView = inflater.inflate(R.layout.do_not_disturb_icons, mainContent, false)
                    val remainingText = schemeView.findViewById<ImageView>(R.id.focus_icon)
                    val label = schemeView.findViewById<TextView>(R.id.app_icon_count)
                    val params = schemeView.layoutParams as ViewGroup.MarginLayoutParams

                    // The overflow badge goes right after the last icon, at step * 3.
                    params.setMarginStart(step * Math.min(issues.size, 3))
                    remainingText.visibility = View.VISIBLE
                    remainingText.setImageResource(R.drawable.ic_app_plus)
                    remainingText.setPadding(0, 0, 0, 0)
                    label.text = "+$stepMarginArea"
                    groupView.addView(schemeView, params)
                }
            }
            // The full list size is logged, not the number of icons drawn.
            AnalyticsLogger.getLogger()
                .logEvent(fragment.hostActivity.getString(R.string.enable_do_not_disturb), issueList.size.toString())
        } else {
            if (kind == 1) {
                val activeGroups = value as List<AppInfo>
                val progressSteps = ArrayList<List<AppInfo>>()

                if (!activeGroups.isEmpty()) {
                    val comparator = DescendingTimeoutComparator()
                    val sortedApps = activeGroups.sortedWith(
                        SortComparator(4, comparator))
                    var stepList = ArrayList<AppInfo>()
                    val scaleWidthFactor = sortedApps.size
                    var appItems = 0
                    // Consecutive apps with equal timeoutMillis form one group. Equal timeouts
                    // that the sort does not place together become separate groups.
                    for (n in 0..scaleWidthFactor - 1) {
                        val timeout = sortedApps[n].timeoutMillis
                        // Apps with timeout 999999 are left out of every group.
                        if (timeout != java.lang.Long.valueOf(999999L)) {
                            stepList.add(sortedApps[n])
                            // A group closes at the last app or where the next app's timeout
                            // differs.
                            if (n == sortedApps.size - 1 || n < sortedApps.size - 1
                                && sortedApps[n + 1].timeoutMillis != timeout) {
                                progressSteps.add(stepList)
                                appItems++
                                stepList = ArrayList()
                            }
                            // Only three groups are collected, one for each of firstGroup,
                            // secondGroup and thirdGroup.
                            if (appItems == 3) {
                                break
                            }
                        }
                    }
                }

                // Auto-dim apps come from the unsorted input, so apps left out of the groups above
                // can still appear here.
                val autoDimApps = ArrayList<AppInfo>()
                for (app in activeGroups) {
                    if (app.isAutoDim) {
                        autoDimApps.add(app)
                    }
                }

                val viewModel = fragment.screenTimeoutViewModel
                val autoDimAppsCategory = AppCategory.AUTO_DIM_APPS
                val binding = fragment.binding
                val assistantManager = fragment.assistantManager

                // While the feature is disabled, these inner views keep whatever visibility they
                // had before.
                if (viewModel.featureChecker.isSupported(autoDimAppsCategory)) {
                    if (!autoDimApps.isEmpty()) {
                        binding.mainContent.showAppIcons(assistantManager, autoDimApps)
                        val mainContent = binding.mainContent
                        mainContent.graphLayout.visibility = View.GONE
                        mainContent.subInfoText.visibility = View.VISIBLE
                        mainContent.appIconContainer.visibility = View.VISIBLE
                        mainContent.noAutoDimText.visibility = View.GONE
                    } else {
                        val mainContent = binding.mainContent
                        mainContent.graphLayout.visibility = View.GONE
                        mainContent.subInfoText.visibility = View.GONE
                        mainContent.noAutoDimText.visibility = View.VISIBLE
                        mainContent.appIconContainer.visibility = View.GONE
                    }
                }

                // The section and divider are hidden first and shown again only when both
                // conditions hold, so stale visibility from an earlier emission is cleared.
                binding.mainContent.setVisibility(View.GONE)
                fragment.binding.divider.setVisibility(View.GONE)

                if (!autoDimApps.isEmpty() && fragment.screenTimeoutViewModel.featureChecker.isSupported(autoDimAppsCategory)) {
                    fragment.binding.mainContent.setVisibility(View.VISIBLE)
                    fragment.binding.divider.setVisibility(View.VISIBLE)
                }

                // Any timeout group shows the divider, even when the auto-dim section stays
                // hidden.
                if (!progressSteps.isEmpty()) {
                    fragment.binding.firstGroup.setApps(fragment.assistantManager, progressSteps[0])
                    fragment.binding.firstGroup.setVisibility(View.VISIBLE)
                    fragment.binding.divider.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.firstGroup.setVisibility(View.GONE)
                }

                if (progressSteps.size >= 2) {
                    fragment.binding.secondGroup.setApps(fragment.assistantManager, progressSteps[1])
                    fragment.binding.secondGroup.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.secondGroup.setVisibility(View.GONE)
                }

                if (progressSteps.size >= 3) {
                    fragment.binding.thirdGroup.setApps(fragment.assistantManager, progressSteps[2])
                    fragment.binding.thirdGroup.setVisibility(View.VISIBLE)
                    return
                } else {
                    fragment.binding.thirdGroup.setVisibility(View.GONE)
                    return
                }
            } else {
                val autoDimEnabled = value as Boolean
                fragment.refreshSummary()
            }
        }
    }
}
