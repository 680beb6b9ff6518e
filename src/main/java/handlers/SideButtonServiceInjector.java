package handlers;

/**
 * Marks the service component that injects SideButtonService.
 */
public interface SideButtonServiceInjector {
}
