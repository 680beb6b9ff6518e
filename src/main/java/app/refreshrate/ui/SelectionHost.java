package app.refreshrate.ui;

/**
 * Marks the fragment that the refresh rate activity's buttons and select-all box act on
 * (RefreshRateFragment).
 */
public interface SelectionHost {
}
