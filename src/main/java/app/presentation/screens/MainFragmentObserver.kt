/*
 * Redraws part of the main screen on each LiveData emission, with the branch fixed by kind. The
 * refresh-rate branch rebuilds up to three overlapping icons and a count badge inside
 * roundCornerContent, then logs an event through the shared AnalyticsLogger. The screen-timeout
 * branch sorts the apps, splits equal timeouts into at most three lists for firstGroup,
 * secondGroup and thirdGroup, and sets the visibility of the auto-dim section and divider from the
 * view model's feature check. No branch keeps state in the observer itself; everything is read
 * from and written to the fragment.
 */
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

// kind: 0 shows the refresh-rate app icons, 1 the screen-timeout groups, any other value refreshes the summary
class MainFragmentObserver(val fragment: ZenroRaMainFragment, val kind: Int) : Observer<Any?> {
    /**
     * The unchecked cast of value depends on kind: a List<AppInfo> for 0 and 1, a Boolean
     * otherwise.
     */
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            val appList = value as List<AppInfo>
            // roundCornerContent serves as the lock, as the inflation parent and as the holder of
            // the icon container.
            val mainContent = fragment.binding.roundCornerContent
            val iconLoader = fragment.iconLoader
            // Locking on mainContent keeps two rebuilds of the same container from interleaving
            // their remove and add calls.
            synchronized(mainContent) {
                val iconContainer = mainContent.container
                // The container is cleared first so that each emission replaces the icons rather
                // than adding to them.
                iconContainer.removeAllViews()
                // The emitted list is copied before indexing, so the loop reads a fixed snapshot
                // even if the source list changes.
                val apps = ArrayList(appList)
                val inflater = mainContent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // This counts the apps past the first three, for example 5 apps gives 2. The
                // result is zero or negative for three or fewer apps, and then no badge is drawn.
                val hiddenCount = apps.size - 3
                // getDimension returns pixels as a float, and the fraction is dropped.
                val step = mainContent.context.resources.getDimension(R.dimen.app_icons_angle).toInt()

                // At most three icons are drawn. Icon i starts step * i pixels in, so with step 10
                // they start at 0, 10 and 20.
                for (i in 0 until Math.min(apps.size, 3)) {
                    // With attachToRoot false the view is not added to mainContent, but it does
                    // get layout params generated by mainContent. The cast to
                    // LinearLayout.LayoutParams below depends on that parent producing that type.
                    val iconView = inflater.inflate(R.layout.do_not_disturb_icons, mainContent, false)
                    val iconImageView = iconView.findViewById<ImageView>(R.id.focus_icon)
                    val app = apps[i]
                    // Icons are looked up by "packageName:className".
                    val iconId = "${app.packageName}:${app.className}"

                    iconLoader.loadIcon(iconId, iconImageView)

                    val layoutParams = iconView.layoutParams as LinearLayout.LayoutParams
                    if (i == 0) {
                        // The first icon's start margin is set explicitly, which overrides any
                        // margin the inflated layout declares; step * 0 would also give 0.
                        layoutParams.setMarginStart(0)
                    } else {
                        layoutParams.setMarginStart(step * i)
                    }
                    iconContainer.addView(iconView, layoutParams)
                }

                if (hiddenCount > 0) {
                    // The badge is inflated from the same icon layout, so its image view is reset
                    // below to the plus drawable with no padding and forced visible.
                    val badgeView = inflater.inflate(R.layout.do_not_disturb_icons, mainContent, false)
                    val badgeIcon = badgeView.findViewById<ImageView>(R.id.focus_icon)
                    val countText = badgeView.findViewById<TextView>(R.id.app_icon_count)
                    val params = badgeView.layoutParams as ViewGroup.MarginLayoutParams

                    // The overflow badge goes right after the last icon, at step * 3.
                    params.setMarginStart(step * Math.min(apps.size, 3))
                    badgeIcon.visibility = View.VISIBLE
                    badgeIcon.setImageResource(R.drawable.ic_app_plus)
                    badgeIcon.setPadding(0, 0, 0, 0)
                    countText.text = "+$hiddenCount"
                    iconContainer.addView(badgeView, params)
                }
            }
            // The full list size is logged, not the number of icons drawn.
            AnalyticsLogger.getLogger()
                .logEvent(fragment.hostActivity.getString(R.string.enable_do_not_disturb), appList.size.toString())
        } else {
            if (kind == 1) {
                // As in kind 0, only the List itself is cast here, and elements are treated as
                // AppInfo when they are read.
                val timeoutApps = value as List<AppInfo>
                // groups keeps the lists in sorted order, so groups[0] holds the first run of the
                // sort.
                val groups = ArrayList<List<AppInfo>>()

                if (!timeoutApps.isEmpty()) {
                    val comparator = DescendingTimeoutComparator()
                    // SortComparator with kind 4 only forwards to the given
                    // DescendingTimeoutComparator, so that comparator alone sets the order.
                    // sortedWith returns a new list and leaves timeoutApps unsorted.
                    val sortedApps = timeoutApps.sortedWith(
                        SortComparator(4, comparator))
                    // group is replaced by a new list right after it is added to groups, so no two
                    // groups share one list.
                    var group = ArrayList<AppInfo>()
                    val appCount = sortedApps.size
                    // groupCount counts closed groups. For sorted timeouts 600000, 600000, 30000,
                    // 15000, 10000, the loop closes groups of 2, 1 and 1 apps and stops before the
                    // 10000 app.
                    var groupCount = 0
                    // Consecutive apps with equal timeoutMillis form one group. Equal timeouts
                    // that the sort does not place together become separate groups.
                    for (n in 0..appCount - 1) {
                        val timeout = sortedApps[n].timeoutMillis
                        // Apps with timeout 999999 are left out of every group.
                        if (timeout != java.lang.Long.valueOf(999999L)) {
                            group.add(sortedApps[n])
                            // A group closes at the last app or where the next app's timeout
                            // differs.
                            if (n == sortedApps.size - 1 || n < sortedApps.size - 1
                                && sortedApps[n + 1].timeoutMillis != timeout) {
                                // Because 999999 differs from every other timeout, an app followed
                                // by an excluded one still closes its group, so no grouped app is
                                // lost.
                                groups.add(group)
                                groupCount++
                                group = ArrayList()
                            }
                            // Only three groups are collected, one for each of firstGroup,
                            // secondGroup and thirdGroup.
                            if (groupCount == 3) {
                                break
                            }
                        }
                    }
                }

                // Auto-dim apps come from the unsorted input, so apps left out of the groups above
                // can still appear here.
                val autoDimApps = ArrayList<AppInfo>()
                for (app in timeoutApps) {
                    if (app.isAutoDim) {
                        autoDimApps.add(app)
                    }
                }

                val viewModel = fragment.screenTimeoutViewModel
                val autoDimAppsCategory = AppCategory.AUTO_DIM_APPS
                val binding = fragment.binding
                val iconLoader = fragment.iconLoader

                // While the feature is disabled, these inner views keep whatever visibility they
                // had before.
                if (viewModel.featureChecker.isSupported(autoDimAppsCategory)) {
                    if (!autoDimApps.isEmpty()) {
                        binding.mainContent.showAppIcons(iconLoader, autoDimApps)
                        val mainContent = binding.mainContent
                        // graphLayout is hidden in both branches, so the graph never shows here
                        // while the feature is supported.
                        mainContent.graphLayout.visibility = View.GONE
                        mainContent.subInfoText.visibility = View.VISIBLE
                        mainContent.appIconContainer.visibility = View.VISIBLE
                        mainContent.noAutoDimText.visibility = View.GONE
                    } else {
                        val mainContent = binding.mainContent
                        mainContent.graphLayout.visibility = View.GONE
                        mainContent.subInfoText.visibility = View.GONE
                        // With the feature supported but no auto-dim apps, only the no-auto-dim
                        // text stays visible inside the section, although the section itself is
                        // hidden below.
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
                if (!groups.isEmpty()) {
                    fragment.binding.firstGroup.setApps(fragment.iconLoader, groups[0])
                    fragment.binding.firstGroup.setVisibility(View.VISIBLE)
                    fragment.binding.divider.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.firstGroup.setVisibility(View.GONE)
                }

                // Views for groups that were not collected are hidden, so a shorter list on a
                // later emission clears groups left from an earlier one.
                if (groups.size >= 2) {
                    fragment.binding.secondGroup.setApps(fragment.iconLoader, groups[1])
                    fragment.binding.secondGroup.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.secondGroup.setVisibility(View.GONE)
                }

                if (groups.size >= 3) {
                    fragment.binding.thirdGroup.setApps(fragment.iconLoader, groups[2])
                    fragment.binding.thirdGroup.setVisibility(View.VISIBLE)
                    return
                } else {
                    fragment.binding.thirdGroup.setVisibility(View.GONE)
                    return
                }
            } else {
                // The flag is not passed on, because refreshSummary takes no argument. A value
                // that is not a Boolean still makes this cast throw.
                val autoDimEnabled = value as Boolean
                fragment.refreshSummary()
            }
        }
    }
}
