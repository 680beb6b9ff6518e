package app.injection;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.Provider;

/**
 * Each get() builds a new RetainedLifecycleImpl. Any sharing comes from the wrapper this provider is
 * placed in.
 */
public final class FactoryProvider implements Provider {
   @Override
   public Object get() {
      return new RetainedLifecycleImpl();
   }
}
