package app.injection;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;

import providers.Provider;
import providers.SingletonProviders;

public final class ActivityRetainedComponent implements a_2, f_2, GeneratedComponent {
   public final SingletonComponent singletonComponent;
   public final ActivityRetainedComponent self = this;
   public final Provider factoryProvider;

   public ActivityRetainedComponent(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      // The bare FactoryProvider would build a new DefaultFactory on each get(). Any reuse depends
      // on the SingletonProviders wrapper.
      this.factoryProvider = SingletonProviders.of(new FactoryProvider());
   }
}
