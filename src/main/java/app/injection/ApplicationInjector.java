package app.injection;

/**
 * Marks the application component as a singleton entry point.
 */
public interface ApplicationInjector {
}
