package app.keepscreen;

/**
 * Marks the activity component that injects TestKeepScreenOnActivity.
 */
public interface TestKeepScreenOnInjector {
}
