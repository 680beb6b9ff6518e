/*
 * Fetches a category's items through its repository, typed as a list of AppInfo.
 */
package usecases

import model.AppCategory
import model.AppInfo
import repository.AppRepository

/**
 * The apps that can still be added to a category (launchable and not stored yet).
 */
class AddableAppsUseCase(val repository: AppRepository, val kind: Int) {
    /**
     * The cast is unchecked: list elements are not verified as AppInfo until a caller reads them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAddableApps(category: AppCategory): Result<List<AppInfo>> =
        repository.forCategory(category).loadAddedItems() as Result<List<AppInfo>>
}
