/*
 * Reads and writes a category's mode by passing straight through to that category's repository
 * object. No value is checked or cached here.
 */
package usecases

import model.AppCategory
import repository.AppRepository

/**
 * Reads and sets the mode of a category.
 */
class ModeUseCase(val repository: AppRepository, val kind: Int) {
    fun getMode(category: AppCategory): Int = repository.forCategory(category).getMode()

    fun setMode(category: AppCategory, mode: Int) = repository.forCategory(category).setMode(mode)
}
