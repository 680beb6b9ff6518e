package app.injection;

import lifecycle.DefaultFactory;

import providers.Provider;

/**
 * Each get() builds a new DefaultFactory. Any sharing comes from the wrapper this provider is
 * placed in.
 */
public final class FactoryProvider implements Provider {
   @Override
   public Object get() {
      return new DefaultFactory();
   }
}
