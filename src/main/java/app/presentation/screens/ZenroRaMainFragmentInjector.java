package app.presentation.screens;

/**
 * Marks the fragment component that injects ZenroRaMainFragment.
 */
public interface ZenroRaMainFragmentInjector {
}
