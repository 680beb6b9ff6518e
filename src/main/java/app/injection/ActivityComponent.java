/*
 * Serves view model factories to an activity and gives its fragments a component that leads back
 * to it. The view models that get bindings are listed twice: as fully qualified names in
 * createViewModelFactory and as classes in getHiltInternalFactoryFactory. Both lists must be
 * changed together when a view model is added or removed. Both methods, like
 * fragmentComponentBuilder, build a new object on every call instead of caching one. Builder calls
 * may come in any order, because activity() and build() only return this.
 */
package app.injection;

import android.app.Activity;

import com.samsung.android.zenrora.presentation.ui.main.MainViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.AdaptiveBrightnessViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.HighBrightnessViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import adaptivebrightness.AdaptiveBrightnessInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import factories.InternalFactoryFactory;

import app.keepscreen.TestKeepScreenOnInjector;

import brightness.HighBrightnessInjector;

import keepscreenon.KeepScreenOnInjector;

import refreshrate.RefreshRateAppInjector;

import main.MainInjector;

import screentimeout.ScreenTimeoutInjector;

import viewmodels.ViewModelFactory;

/**
 * The activity component, built fresh by ActivityRetainedComponent.activityComponentBuilder();
 * it is its own builder. It keeps the singleton and activity-retained components it
 * was built from and passes both to every factory it creates.
 */
public final class ActivityComponent implements AdaptiveBrightnessInjector, HighBrightnessInjector, KeepScreenOnInjector, TestKeepScreenOnInjector, MainInjector, RefreshRateAppInjector, ScreenTimeoutInjector, GeneratedComponent,
      dagger.hilt.android.components.ActivityComponent, ActivityComponentBuilder, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
   /**
    * Every ViewModelFactory this component creates gets this same retained component, so all view
    * models built through it share that scope.
    */
   public final ActivityRetainedComponent activityRetainedComponent;
   public final ActivityComponent self = this;
   public final SingletonComponent singletonComponent;

   public ActivityComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   /**
    * Returns the set of view model class names that have bindings, paired with the factory that
    * builds them. A view model whose fully qualified name is missing here gets no injected
    * instance.
    */
   public final InternalFactoryFactory createViewModelFactory() {
      // The capacity of 5 matches the five names added below. The names are plain strings, so a
      // view model class that is renamed or moved stops matching until its entry here is edited.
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

      // The fields are read into locals and handed to a new ViewModelFactory on each call, so two
      // calls never share a factory instance.
      ActivityRetainedComponent activityRetainedComponent = this.activityRetainedComponent;
      SingletonComponent singletonComponent = this.singletonComponent;
      return new InternalFactoryFactory(keys, new ViewModelFactory(singletonComponent, activityRetainedComponent));
   }

   @Override
   public ActivityComponentBuilder activity(Activity activity) {
      // The activity argument is ignored. Dependencies are fixed by the constructor, so calling
      // this once, several times or not at all gives the same component.
      return this;
   }

   @Override
   public ActivityComponent build() {
      // Returns the same instance whether or not activity() was called first.
      return this;
   }

   /**
    * The same five view models as createViewModelFactory, keyed by class for Hilt's factory.
    */
   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Every value is TRUE, so the map acts as a set of classes. A view model added to the name
      // list above but not here is bound on one path and not on the other.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(AdaptiveBrightnessViewModel.class, Boolean.TRUE);
      keys.put(HighBrightnessViewModel.class, Boolean.TRUE);
      keys.put(MainViewModel.class, Boolean.TRUE);
      keys.put(RefreshRateAppViewModel.class, Boolean.TRUE);
      keys.put(ScreenTimeoutViewModel.class, Boolean.TRUE);
      // Uses the same two components as createViewModelFactory, and also builds a new factory on
      // each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelFactory(this.singletonComponent, this.activityRetainedComponent));
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call wraps this component in a new FragmentComponent, so every fragment of the
      // activity resolves its view models through this activity's singleton and retained
      // components.
      return new FragmentComponent(this);
   }
}
