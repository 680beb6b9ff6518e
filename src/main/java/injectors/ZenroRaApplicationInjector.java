package injectors;

/**
 * Marks the application component that injects ZenroRaApplication.
 */
public interface ZenroRaApplicationInjector {
}
