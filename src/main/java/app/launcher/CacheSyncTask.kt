/*
 * Writes category codes into the worker's cache store once a task result arrives, then commits
 * them. On success, updateItem handles each list item in its own async coroutine. On failure,
 * fallback codes go to allowlisted and launchable packages instead.
 */
package app.launcher

import app.constraint.ErrorLog
import app.zenrora.core.PowerAllowlistUtils
import com.samsung.android.displayassistant.data.CachingWorker
import app.data.ListItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.util.AppLogger
import app.task.ResultHolder

suspend fun syncCache(result: ResultHolder, worker: CachingWorker) {
    if (result.isSuccessful()) {
        AppLogger.warn("GG.DA.CachingWorker", "OnCompleteListener ${Thread.currentThread().name}")
        val list = result.getResult() as List<ListItem>
        // coroutineScope returns only after every update finishes, and awaitAll rethrows the first
        // failure, so commitCategories runs only when the whole batch succeeded.
        coroutineScope {
            val jobs = ArrayList<Deferred<Unit>>()
            for (i in list.indices) {
                val job = async { updateItem(list, i, worker) }
                jobs.add(job)
            }
            if (jobs.isNotEmpty()) {
                jobs.awaitAll()
            }
        }
        AppLogger.info("GG.DA.CachingWorker", "OnCompleteListener ......")
        commitCategories(worker)
        AppLogger.info("GG.DA.CachingWorker", "OnCompleteListener Done")
    } else {
        // The exception is read under the result's lock and is only logged, after the fallback
        // categories are committed.
        val exception = synchronized(result.lock) {
            result.exception
        }
        // Without a result, allowlisted packages get code 59 and the other launchable ones code 60
        val pkgs = PowerAllowlistUtils.getPackagesToAllowlist(worker.appContext)
        for (packageName in pkgs.toList()) {
            worker.getCacheStore().updateCategory(packageName, 59)
        }
        val launchable = PowerAllowlistUtils.getLaunchablePackageNames(worker.appContext)
        for (packageName in launchable) {
            // Allowlisted packages keep 59. With launchable {a, b} and allowlist {a}, only b gets
            // 60.
            if (!pkgs.contains(packageName)) {
                worker.getCacheStore().updateCategory(packageName, 60)
            }
        }
        commitCategories(worker)
        ErrorLog.log("OnCompleteListener exception ", exception, "GG.DA.CachingWorker")
    }
}

private suspend fun commitCategories(worker: CachingWorker) {
    worker.getCacheStore().commitChanges()
}
