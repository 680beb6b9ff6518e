/*
 * Coroutine body that passes the given apps, as AppEntry items, to
 * group.rateController.filterItems and stores the outcome in holder, false when the call's result
 * holds a failure.
 */
package app.gts

import entries.AppEntry
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import model.AppInfo

/**
 * Takes the given apps out of the standard refresh rate list through the group's controller, and
 * leaves in holder whether it worked.
 */
class ResetAction(
    completion: Continuation<*>?,
    private val holder: Ref.BooleanRef,
    private val apps: ArrayList<AppInfo>,
    private val group: LowRefreshRateGroup
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The new ArrayList widens the element type to AppEntry so the AppInfo items can be
        // passed; apps itself is left unchanged.
        holder.element = group.rateController.filterItems(ArrayList<AppEntry>(apps)).getOrDefault(false)
    }
}
