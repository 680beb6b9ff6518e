/*
 * Exposes the mode of AppCategory.HIGH_BRIGHTNESS_MODE as observable data, reads it once on demand
 * and saves a new mode. Observing, reading and writing each go through a separately injected use
 * case.
 */
package com.samsung.android.zenrora.presentation.ui.viewmodel

import app.util.AppLogger
import android.app.Application
import base.BaseViewModel
import model.AppCategory
import usecases.ModeUseCase
import usecases.SupportChecker

class HighBrightnessViewModel(
    application: Application,
    @JvmField val useCase: SupportChecker,
    private val brightnessSettingsRepository: ModeUseCase,
    private val brightnessSettingsRepositoryImpl: ModeUseCase,
    setAdaptiveBrightnessModeUseCase: SupportChecker) : BaseViewModel() {
    /**
     * Built once at construction from setAdaptiveBrightnessModeUseCase, a constructor parameter
     * that is not stored anywhere else.
     */
    @JvmField val serviceModeLiveData = AppCategory.HIGH_BRIGHTNESS_MODE.let { category ->
        AppLogger.info("GG.DA.UpdatedServiceMode", " execute : $category")
        setAdaptiveBrightnessModeUseCase.repository.forCategory(category).observeMode()
    }
    /** Saves the mode of category (high brightness: 1 on, 0 off). */
    fun saveMode(category: AppCategory, mode: Int) = brightnessSettingsRepository.setMode(category, mode)

    /**
     * Reads through brightnessSettingsRepositoryImpl while saveMode writes through
     * brightnessSettingsRepository, so reads and writes use different injected instances.
     */
    fun getServiceMode() : Int {
        AppLogger.info("GG.DA.GetServiceMode", " execute : ${AppCategory.HIGH_BRIGHTNESS_MODE}")
        return brightnessSettingsRepositoryImpl.repository.forCategory(AppCategory.HIGH_BRIGHTNESS_MODE).getMode()
    }
}
