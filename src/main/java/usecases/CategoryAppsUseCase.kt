/*
 * Two thin wrappers that route a category's writes and reads to that category's repository object.
 */
package usecases

import entries.AppEntry
import model.AppCategory
import model.AppInfo
import repository.AppRepository

/**
 * Adds apps (with their timeout or flags) to a category and lists the apps it holds.
 */
class CategoryAppsUseCase(val repository: AppRepository, val kind: Int) {
    /**
     * Elements are not checked to be AppEntry at the cast. A wrong element fails only when
     * something reads it as one.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addApps(category: AppCategory, apps: ArrayList<*>): Result<Boolean> =
        repository.forCategory(category).checkItems(apps as ArrayList<AppEntry>)

    @Suppress("UNCHECKED_CAST")
    suspend fun getAppsByCategory(category: AppCategory): Result<List<AppInfo>> =
        repository.forCategory(category).refresh() as Result<List<AppInfo>>
}
