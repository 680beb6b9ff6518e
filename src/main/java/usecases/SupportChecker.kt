/*
 * Answers whether a category is supported and removes entries from it, each with one call on that
 * category's repository.
 */
package usecases

import entries.AppEntry
import model.AppCategory
import repository.AppRepository

/**
 * Support and removal per category (kind 0 support, 1 apps, 2 removal, 3 mode are all served by
 * the same members).
 */
class SupportChecker(val repository: AppRepository, val kind: Int) {
    fun isSupported(category: AppCategory): Boolean = repository.forCategory(category).isSupported()

    /**
     * Unchecked cast: the list's elements are not verified as AppEntry here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun removeApps(category: AppCategory, apps: ArrayList<*>): Result<Boolean> =
        repository.forCategory(category).filterItems(apps as ArrayList<AppEntry>)
}
