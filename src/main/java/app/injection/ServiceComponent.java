package app.injection;

import dagger.hilt.internal.GeneratedComponent;

import handlers.KeepScreenOnPopupServiceInjector;
import handlers.SideButtonServiceInjector;

import jobs.JobInjector;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Declares no fields, so it holds no bindings of its own. Built fresh by
 * SingletonComponent.serviceComponentBuilder(); it is its own builder.
 */
public final class ServiceComponent implements SideButtonServiceInjector, KeepScreenOnPopupServiceInjector, JobInjector, GeneratedComponent, dagger.hilt.android.components.ServiceComponent, ServiceComponentBuilder {
   @Override
   public ServiceComponentBuilder service(Service service) {
      return this;
   }

   @Override
   public ServiceComponent build() {
      return this;
   }
}
