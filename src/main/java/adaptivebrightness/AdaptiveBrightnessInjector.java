package adaptivebrightness;

/**
 * Marks the activity component that injects AdaptiveBrightnessActivity.
 */
public interface AdaptiveBrightnessInjector {
}
