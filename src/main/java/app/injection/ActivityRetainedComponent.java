package app.injection;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import providers.Provider;
import providers.SingletonProviders;

/**
 * Built fresh by SingletonComponent.retainedComponentBuilder(); it is its own builder.
 */
public final class ActivityRetainedComponent implements a_2, f_2, GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent,
      ActivityRetainedComponentBuilder, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
   public final SingletonComponent singletonComponent;
   public final ActivityRetainedComponent self = this;
   public final Provider factoryProvider;

   public ActivityRetainedComponent(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      // The bare FactoryProvider would build a new DefaultFactory on each get(). Any reuse depends
      // on the SingletonProviders wrapper.
      this.factoryProvider = SingletonProviders.of(new FactoryProvider());
   }

   @Override
   public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      return this;
   }

   @Override
   public ActivityRetainedComponent build() {
      return this;
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      return new ViewModelComponent(this.singletonComponent, this);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) this.factoryProvider.get();
   }
}
