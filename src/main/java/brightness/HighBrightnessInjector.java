package brightness;

/**
 * Marks the activity component that injects HighBrightnessActivity.
 */
public interface HighBrightnessInjector {
}
