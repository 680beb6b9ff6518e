package keepscreenon;

/**
 * Marks the activity component that injects KeepScreenOnActivity.
 */
public interface KeepScreenOnInjector {
}
