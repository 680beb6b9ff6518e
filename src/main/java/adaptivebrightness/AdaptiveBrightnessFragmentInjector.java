package adaptivebrightness;

/**
 * Marks the fragment component that injects AdaptiveBrightnessFragment.
 */
public interface AdaptiveBrightnessFragmentInjector {
}
