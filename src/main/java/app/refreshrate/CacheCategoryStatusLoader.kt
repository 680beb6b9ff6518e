/*
 * Suspends to fetch the cache-category status and hands it back through the caller's BooleanRef.
 */
package app.refreshrate

import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import kotlin.jvm.internal.Ref

suspend fun RefreshRateAppViewModel.loadCacheCategoryStatus(statusRef: Ref.BooleanRef) {
    statusRef.element = getCacheCategoryStatus()
}
