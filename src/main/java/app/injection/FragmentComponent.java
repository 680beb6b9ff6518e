/*
 * Gives a fragment the same view model factory as its activity. fragment() and build() only return
 * this, and getHiltInternalFactoryFactory forwards to the wrapped ActivityComponent, so fragment
 * and activity accept the same five view model classes.
 */
package app.injection;

import adaptivebrightness.AdaptiveBrightnessFragmentInjector;

import androidx.fragment.app.Fragment;

import app.presentation.screens.ZenroRaMainFragmentInjector;
import app.refreshrate.ui.RefreshRateFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import highbrightness.HighBrightnessFragmentInjector;

import screentimeout.ScreenTimeoutFragmentInjector;

/**
 * Holds no state beyond the ActivityComponent it wraps. Every builder interface it implements
 * resolves against that one component. Built fresh by
 * ActivityComponent.fragmentComponentBuilder(); it is its own builder.
 */
public final class FragmentComponent implements AdaptiveBrightnessFragmentInjector, HighBrightnessFragmentInjector, ZenroRaMainFragmentInjector, RefreshRateFragmentInjector, ScreenTimeoutFragmentInjector, GeneratedComponent,
      dagger.hilt.android.components.FragmentComponent, FragmentComponentBuilder, DefaultViewModelFactories.FragmentEntryPoint {
   public final ActivityComponent activityComponent;

   public FragmentComponent(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public FragmentComponentBuilder fragment(Fragment fragment) {
      // The fragment argument is ignored. The component is tied only to the activity component it
      // was built with.
      return this;
   }

   @Override
   public FragmentComponent build() {
      return this;
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Forwards on every call, so each request builds a new class map and ViewModelFactory in the
      // activity component instead of reusing an earlier one.
      return this.activityComponent.getHiltInternalFactoryFactory();
   }
}
