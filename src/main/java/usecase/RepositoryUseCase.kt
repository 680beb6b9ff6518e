/*
 * Calls isReady on each category's repository, one after another, in AppCategory entry order.
 */
package usecase

import model.AppCategory
import repository.AppRepository

/**
 * Pushes every category's stored state to the device services again (after boot, an SDHMS
 * restart or an app update).
 */
class RepositoryUseCase(repository: Any?, val kind: Int) {
    /**
     * The constructor casts. Anything other than an AppRepository, null included, makes
     * construction throw.
     */
    val repository = repository as AppRepository

    suspend fun invoke() {
        for (category in AppCategory.entries) {
            repository.forCategory(category).isReady()
        }
    }
}
