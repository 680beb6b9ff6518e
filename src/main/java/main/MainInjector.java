package main;

/**
 * Marks the activity component that injects ZenroRaMainActivity.
 */
public interface MainInjector {
}
