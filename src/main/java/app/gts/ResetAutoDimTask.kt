/*
 * Coroutine body that calls removeQuickDimApp for every app, in list order.
 */
package app.gts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.AppInfo

/**
 * Takes the given apps out of quick dim; the uid of each is the type AutoDimGroup gave it. The
 * result is whether the last removal worked, every app being tried.
 */
class ResetAutoDimTask(
    private val group: AutoDimGroup,
    private val apps: List<AppInfo>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // An empty list returns true. Otherwise only the last call's result survives: false,
        // false, true gives true.
        var removed = true
        for (app in apps) {
            removed = group.settings.removeQuickDimApp(app.packageName, app.type)
        }
        return removed
    }
}
