package com.samsung.android.zenrora.presentation.ui.viewmodel

import base.BaseViewModel
import app.zenrora.core.ChangeType
import usecases.BrightnessUseCase as AppRepository
import usecases.SupportChecker
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

public class AdaptiveBrightnessViewModel(
    application: Application,
    private val brightnessUseCase: SupportChecker,
    private val brightnessRepository: AppRepository
) : BaseViewModel() {

    /**
     * Resolved from the application on first access and then cached.
     */
    val appContext: Context by lazy { application.applicationContext }
    /**
     * Bound to the main looper, where LiveData setValue is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val adaptiveBrightnessStatus =  MutableLiveData<ChangeType>()
    private val adaptiveBrightnessState =  MutableLiveData<Int>()
}
