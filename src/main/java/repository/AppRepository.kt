package repository

import android.content.Context
import listers.HighBrightnessModeLister
import app.launcher.AdaptiveBrightnessWorker
import app.launcher.AppListLoader
import app.launcher.RefreshRateController
import listers.AppLister
import model.AppCategory

/**
 * Hands each category to its lister; one instance per process (SingletonComponent).
 */
class AppRepository(
    context: Context,
    private val autoDim: AdaptiveBrightnessWorker,
    private val screenTimeout: AppListLoader,
    private val refreshRate: RefreshRateController,
    private val highBrightness: HighBrightnessModeLister,
    private val adaptiveBrightness: AdaptiveBrightnessWorker
) {
    fun forCategory(category: AppCategory): AppLister = when (category) {
        AppCategory.AUTO_DIM_APPS -> autoDim
        AppCategory.SCREEN_TIMEOUT_APPS -> screenTimeout
        AppCategory.STANDARD_REFRESH_RATE_APPS -> refreshRate
        AppCategory.HIGH_BRIGHTNESS_MODE -> highBrightness
        AppCategory.ADAPTIVE_BRIGHTNESS -> adaptiveBrightness
    }
}
