package app.launcher

import com.samsung.android.displayassistant.data.CachingWorker
import app.data.ListItem

/**
 * Throws if index is outside list.
 */
suspend fun updateItem(list: List<ListItem>, index: Int, worker: CachingWorker) {
    val item = list[index]
    // Map the reported category to the category code kept in the cache
    var c = item.category
    if (c != 22 && c != 14 && c != 15) {
        if (c == 5) {
            c = 9
        } else if (c <= 50 && 33 <= c) {
            c = 33
        } else if (c == 18 || c == 27 || c == 12) {
            c = 13
        } else if (c <= 57 && 51 <= c) {
            c = 6
        } else if (c == 7 || c == 10) {
            c = 26
        } else if (c == 3) {
            c = 8
        } else if (c == 2) {
            // Codes not matched above are stored unchanged, except that 32 becomes 29. For
            // example, 40 becomes 33, 53 becomes 6, and 22, 14, 15 and -1 become 58.
            c = 16
        } else if (c != -1) {
            if (c == 32 || c == 29) {
                c = 29
            }
        } else {
            c = 58
        }
    } else {
        c = 58
    }
    worker.getCacheStore().updateCategory(item.packageName, c)
}
