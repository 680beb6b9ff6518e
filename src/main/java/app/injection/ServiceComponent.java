package app.injection;

import dagger.hilt.internal.GeneratedComponent;

import handlers.BroadcastInjector;
import handlers.ServiceInjector;

import jobs.JobInjector;

/**
 * Declares no fields, so it holds no bindings of its own.
 */
public final class ServiceComponent implements ServiceInjector, BroadcastInjector, JobInjector, GeneratedComponent {
}
