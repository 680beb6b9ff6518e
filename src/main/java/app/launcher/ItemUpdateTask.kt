/*
 * Maps one item's category to a stored code under its package name, without committing; syncCache
 * calls this once per list index.
 */
package app.launcher

import com.samsung.android.displayassistant.data.CachingWorker
import app.data.ListItem

suspend fun updateItem(list: List<ListItem>, index: Int, worker: CachingWorker) {
    val item = list[index]
    // Map the reported category to the category code kept in the cache
    var category = item.category
    // 22, 14, 15 and -1 become 58; the range 33 to 50 becomes 33 and 51 to 57 becomes 6; 32
    // becomes 29. Any unmatched code passes through unchanged, so 40 gives 33, 53 gives 6 and 1
    // stays 1.
    if (category != 22 && category != 14 && category != 15) {
        if (category == 5) {
            category = 9
        } else if (category <= 50 && 33 <= category) {
            category = 33
        } else if (category == 18 || category == 27 || category == 12) {
            category = 13
        } else if (category <= 57 && 51 <= category) {
            category = 6
        } else if (category == 7 || category == 10) {
            category = 26
        } else if (category == 3) {
            category = 8
        } else if (category == 2) {
            category = 16
        } else if (category != -1) {
            if (category == 32 || category == 29) {
                category = 29
            }
        } else {
            category = 58
        }
    } else {
        category = 58
    }
    worker.getCacheStore().updateCategory(item.packageName, category)
}
