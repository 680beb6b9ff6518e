/*
 * Serves as the activity-retained scope of the Dagger Hilt graph and acts as its own builder, so
 * savedStateHandleHolder and build both return this same instance. It creates per-activity
 * components that are bound to the shared SingletonComponent and to itself. Its one scoped binding
 * is the retained lifecycle, which getActivityRetainedLifecycle reads through a
 * DoubleCheck-wrapped provider. Repeated calls on one instance therefore yield the same
 * RetainedLifecycleImpl, while each new instance gets its own.
 */
package app.injection;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Built fresh by SingletonComponent.retainedComponentBuilder(); it is its own builder.
 */
public final class ActivityRetainedComponent implements GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent,
      ActivityRetainedComponentBuilder, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
   /**
    * Parent graph, handed on to every ActivityComponent this instance creates.
    */
   public final SingletonComponent singletonComponent;
   public final ActivityRetainedComponent self = this;
   public final Provider lifecycleProvider;

   public ActivityRetainedComponent(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      // The bare FactoryProvider would build a new RetainedLifecycleImpl on each get(). Any reuse depends
      // on the DoubleCheck wrapper.
      this.lifecycleProvider = DoubleCheck.provider(new FactoryProvider());
   }

   @Override
   public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // The holder is not stored, so nothing in this component can read it later.
      return this;
   }

   @Override
   public ActivityRetainedComponent build() {
      return this;
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a new ActivityComponent over the same two parent components.
      return new ActivityComponent(this.singletonComponent, this);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
   }
}
