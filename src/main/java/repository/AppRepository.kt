/*
 * Maps each AppCategory to the lister injected for it, so callers only need AppLister. The when is
 * exhaustive, so a new category fails to compile until it is routed here. Auto dim and adaptive
 * brightness both use the PowerSaverLister type but arrive as separate parameters.
 */
package repository

import android.content.Context
import listers.HighBrightnessModeLister
import app.launcher.PowerSaverLister
import app.launcher.ScreenTimeoutRepository
import app.launcher.RefreshRateRepository
import listers.AppLister
import model.AppCategory

/**
 * Hands each category to its lister; one instance per process (SingletonComponent).
 */
class AppRepository(
    context: Context,
    private val autoDim: PowerSaverLister,
    private val screenTimeout: ScreenTimeoutRepository,
    private val refreshRate: RefreshRateRepository,
    private val highBrightness: HighBrightnessModeLister,
    private val adaptiveBrightness: PowerSaverLister
) {
    fun forCategory(category: AppCategory): AppLister = when (category) {
        AppCategory.AUTO_DIM_APPS -> autoDim
        AppCategory.SCREEN_TIMEOUT_APPS -> screenTimeout
        AppCategory.STANDARD_REFRESH_RATE_APPS -> refreshRate
        AppCategory.HIGH_BRIGHTNESS_MODE -> highBrightness
        AppCategory.ADAPTIVE_BRIGHTNESS -> adaptiveBrightness
    }
}
