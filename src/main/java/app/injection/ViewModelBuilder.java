package app.injection;

import adaptivebrightness.AdaptiveBrightnessBuilder;

import dagger.hilt.internal.GeneratedComponent;

import highbrightness.HighBrightnessBuilder;

import lifecycle.ViewBuilder;

import refreshrate.RefreshRateBuilder;

import screens.ScreenBuilder;

import screentimeout.ScreenTimeoutBuilder;

/**
 * Holds no state beyond the ViewModelComponent it wraps. Every builder interface it implements
 * resolves against that one component.
 */
public final class ViewModelBuilder implements AdaptiveBrightnessBuilder, HighBrightnessBuilder, ScreenBuilder, RefreshRateBuilder, ScreenTimeoutBuilder, ViewBuilder, GeneratedComponent {
   public final ViewModelComponent viewModelComponent;

   public ViewModelBuilder(ViewModelComponent viewModelComponent) {
      this.viewModelComponent = viewModelComponent;
   }
}
