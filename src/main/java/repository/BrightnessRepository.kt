/*
 * Exposes one LiveData per category, filled from Settings.System when the repository is
 * constructed. Nothing here updates the value afterward. A missing setting reads as 0, which is
 * manual mode, so the value is false.
 */
package repository

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.AppCategory

/**
 * The brightness settings as LiveData by category: for ADAPTIVE_BRIGHTNESS whether the system
 * brightness mode is automatic, read when the repository is made.
 */
class BrightnessRepository(context: Context) {
    @JvmField val settings: Map<AppCategory, LiveData<Boolean>> = mapOf(
        AppCategory.ADAPTIVE_BRIGHTNESS to MutableLiveData(
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0) ==
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        )
    )
}
