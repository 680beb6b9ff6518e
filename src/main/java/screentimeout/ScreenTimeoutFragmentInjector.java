package screentimeout;

/**
 * Marks the fragment component that injects ScreenTimeoutFragment.
 */
public interface ScreenTimeoutFragmentInjector {
}
