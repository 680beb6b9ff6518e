/*
 * Fills categoryIdRef with a package's category id. It comes from getPkgCategoryId when the cache
 * status is true; otherwise it comes from pendingApps, with -1 for an unknown package.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import kotlin.jvm.internal.Ref

suspend fun RefreshRateAppViewModel.resolvePkgCategoryId(categoryIdRef: Ref.IntRef, packageName: String) {
    val shouldUseCache = getCacheCategoryStatus()
    when (shouldUseCache) {
        true -> {
            val categoryId = getPkgCategoryId(packageName)
            categoryIdRef.element = categoryId
        }

        false -> categoryIdRef.element = pendingApps[packageName] ?: -1
    }
}
