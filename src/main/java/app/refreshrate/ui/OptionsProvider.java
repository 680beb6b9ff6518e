package app.refreshrate.ui;

/**
 * Marks the fragment whose selection the refresh rate activity's back and up handling resets
 * (RefreshRateFragment).
 */
public interface OptionsProvider {
}
