package app.injection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import adaptivebrightness.AdaptiveBrightnessInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.h_2;

import factories.CryptoStreams;

import handlers.HandlerInjector;

import highbrightness.HighBrightnessInjector;

import keepscreen.KeepScreenInjector;

import lifecycle.FragmentInjector;

import refreshrate.RefreshRateInjector;

import screens.ScreenInjector;

import screentimeout.ScreenTimeoutInjector;

import viewmodels.ViewModelFactory;

/**
 * Scoped to one view model's lifetime. It keeps the singleton and activity-retained components it
 * was built from and passes both to every factory it creates.
 */
public final class ViewModelComponent implements AdaptiveBrightnessInjector, HighBrightnessInjector, KeepScreenInjector, HandlerInjector, ScreenInjector, RefreshRateInjector, ScreenTimeoutInjector, FragmentInjector, h_2, GeneratedComponent {
   public final ActivityRetainedComponent activityRetainedComponent;
   public final ViewModelComponent self = this;
   public final SingletonComponent singletonComponent;

   public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   /**
    * Returns the set of view model class names that have bindings, paired with the factory that
    * builds them. A view model whose fully qualified name is missing here gets no injected
    * instance.
    */
   public final CryptoStreams createViewModelFactory() {
      ArrayList arrayList = new ArrayList(5);
      arrayList.add("com.samsung.android.zenrora.presentation.ui.viewmodel.AdaptiveBrightnessViewModel");
      arrayList.add("com.samsung.android.zenrora.presentation.ui.viewmodel.HighBrightnessViewModel");
      arrayList.add("com.samsung.android.zenrora.presentation.ui.main.MainViewModel");
      arrayList.add("com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel");
      arrayList.add("com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel");
      Set keys;
      // An empty list gives the shared empty set and one entry gives a singleton set. More entries
      // give an unmodifiable HashSet, where duplicates collapse. The list here always has five
      // entries, so the HashSet branch runs.
      if (arrayList.isEmpty()) {
         keys = Collections.emptySet();
      } else if (arrayList.size() != 1) {
         keys = Collections.unmodifiableSet(new HashSet(arrayList));
      } else {
         keys = Collections.singleton(arrayList.get(0));
      }

      ActivityRetainedComponent activityRetainedComponent = this.activityRetainedComponent;
      SingletonComponent singletonComponent = this.singletonComponent;
      return new CryptoStreams(keys, new ViewModelFactory(singletonComponent, activityRetainedComponent));
   }
}
