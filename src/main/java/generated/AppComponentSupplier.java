/*
 * Supplies a new SingletonComponent on every call to get, wrapping the Application in a
 * ContextHolder and passing id with false to DefaultValueSupplier.
 */
package generated;

import android.app.Application;

import app.injection.SingletonComponent;
import app.shape.DefaultValueSupplier;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import state.ContextHolder;

/**
 * Builds the application's SingletonComponent for Hilt's ApplicationComponentManager, with the
 * Application as the context every binding reads.
 */
public final class AppComponentSupplier implements ComponentSupplier {
   /**
    * Passed unchanged to DefaultValueSupplier, where its meaning lies.
    */
   public final int id;
   public final Application application;

   public AppComponentSupplier(int id, Application application) {
      this.id = id;
      this.application = application;
   }

   @Override
   public Object get() {
      return new SingletonComponent(new ContextHolder(this.application), new DefaultValueSupplier(this.id, false));
   }
}
