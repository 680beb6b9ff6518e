package app.gts;

/**
 * Entry point of ScreenTimeoutGroup into the application component.
 */
public interface ScreenTimeoutEntryPoint {
}
