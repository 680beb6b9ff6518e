package jobs;

/**
 * Marks the service component that injects a third service.
 */
public interface JobInjector {
}
