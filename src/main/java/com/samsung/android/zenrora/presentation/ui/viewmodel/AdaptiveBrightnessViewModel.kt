/*
 * Holds the adaptive brightness screen's state in two Boolean LiveData fields, next to a
 * brightness repository built from the application. It queues its initial load on the main thread
 * when constructed.
 */
package com.samsung.android.zenrora.presentation.ui.viewmodel

import base.BaseViewModel
import app.zenrora.core.ChangeType
import usecases.AddableAppsUseCase
import usecases.SupportChecker
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.zenrora.handlers.DeferredActionRunnable
import repository.BrightnessRepository

public class AdaptiveBrightnessViewModel(
    application: Application,
    @JvmField val brightnessUseCase: SupportChecker,
    settingsRepository: AddableAppsUseCase
) : BaseViewModel() {

    val context: Context by lazy { application.applicationContext }
    @JvmField val brightnessRepository = BrightnessRepository(application)
    private val handler = Handler(Looper.getMainLooper())
    @JvmField val stateLiveData =  MutableLiveData<Boolean>()
    @JvmField val brightnessLiveData =  MutableLiveData<Boolean>()

    /** The adaptive brightness setting reaches brightnessLiveData, then stateLiveData turns true. */
    init {
        // The runnable is posted rather than run directly, so it runs on the main looper after the
        // current message; when the ViewModel is built on the main thread, every field is set
        // first.
        handler.post(DeferredActionRunnable(7, this))
    }
}
