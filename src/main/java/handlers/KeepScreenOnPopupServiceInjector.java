package handlers;

/**
 * Marks the service component that injects KeepScreenOnPopupService.
 */
public interface KeepScreenOnPopupServiceInjector {
}
