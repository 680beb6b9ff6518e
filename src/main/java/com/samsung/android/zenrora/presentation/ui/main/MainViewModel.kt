package com.samsung.android.zenrora.presentation.ui.main

import androidx.lifecycle.ViewModel
import usecases.AppSettings

/**
 * Holds AppSettings and only declares a log tag.
 */
class MainViewModel(private val appSettings: AppSettings) :
    ViewModel() {
    private var tag = MainViewModel::class.java.name

}
