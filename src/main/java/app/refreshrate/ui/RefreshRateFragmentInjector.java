package app.refreshrate.ui;

/**
 * Marks the fragment component that injects RefreshRateFragment.
 */
public interface RefreshRateFragmentInjector {
}
