package com.samsung.android.zenrora.presentation.ui.main

import androidx.lifecycle.ViewModel
import usecases.AppSettings

/**
 * Holds AppSettings and the class name of the feature screen selected on the main screen; null
 * until a row is selected.
 */
class MainViewModel(val appSettings: AppSettings) :
    ViewModel() {
    @JvmField var tag: String? = null

}
