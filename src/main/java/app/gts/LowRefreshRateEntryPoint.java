package app.gts;

/**
 * Entry point of LowRefreshRateGroup into the application component.
 */
public interface LowRefreshRateEntryPoint {
}
