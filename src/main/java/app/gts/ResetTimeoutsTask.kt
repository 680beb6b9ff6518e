/*
 * Coroutine body that sets each app's timeout to 999999 in place, collects the apps as AppEntry
 * items and hands them to group.store.checkItems, storing the outcome in holder.
 */
package app.gts

import entries.AppEntry
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import model.AppInfo

/**
 * Removes the per-app screen timeouts of the given apps from PMS and the database through the
 * group's store (a timeout of 999999 marks removal), and leaves in holder whether it worked.
 */
class ResetTimeoutsTask(
    completion: Continuation<*>?,
    private val holder: Ref.BooleanRef,
    private val apps: List<AppInfo>,
    private val group: ScreenTimeoutGroup
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = ArrayList<AppEntry>()
        for (app in apps) {
            // This changes the caller's AppInfo objects, so they keep 999999 after the task
            // whatever checkItems returns.
            app.timeout = 999999
            items.add(app)
        }
        // false when the call's result holds a failure.
        holder.element = group.store.checkItems(items).getOrDefault(false)
    }
}
