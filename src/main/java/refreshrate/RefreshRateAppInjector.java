package refreshrate;

/**
 * Marks the activity component that injects RefreshRateAppActivity.
 */
public interface RefreshRateAppInjector {
}
