package highbrightness;

/**
 * Marks the fragment component that injects HighBrightnessFragment.
 */
public interface HighBrightnessFragmentInjector {
}
