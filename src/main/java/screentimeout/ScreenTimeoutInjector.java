package screentimeout;

/**
 * Marks the activity component that injects ScreenTimeoutActivity.
 */
public interface ScreenTimeoutInjector {
}
