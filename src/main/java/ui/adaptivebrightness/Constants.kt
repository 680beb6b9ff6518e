/*
 * Constants for the adaptive brightness screens, and a helper that reaches the activity-scoped
 * view model and records the reset time in the app's preferences.
 */
package ui.adaptivebrightness

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.util.AppLogger
import com.samsung.android.zenrora.presentation.ui.viewmodel.AdaptiveBrightnessViewModel
import model.AppCategory

/** The result the screen reports after the usage patterns were reset. */
const val UPDATE_RESET_RESULT = Activity.RESULT_FIRST_USER

object Constants {
    /** How long after a reset the new last-reset time is shown, in milliseconds. */
    const val RESET_DIALOG_WAITING_TIME = 500
}

/**
 * Forgets what adaptive brightness has learned (the device's brightness configuration) and stores
 * when, under key_usage_reset_last_time. The view model is the activity's, as the fragment's is.
 */
fun resetUsageData(activity: Activity) {
    // The activity must be a ComponentActivity; any other Activity throws ClassCastException here.
    val viewModel = ViewModelProvider(activity as ComponentActivity)[AdaptiveBrightnessViewModel::class.java]
    viewModel.brightnessUseCase.repository.forCategory(AppCategory.ADAPTIVE_BRIGHTNESS).isEnabled()
    // apply() writes asynchronously. The stored value is wall-clock milliseconds since the epoch.
    AppLogger.preferences(activity).edit().putLong("key_usage_reset_last_time", System.currentTimeMillis()).apply()
}
