/*
 * Runs the setup an activity needs once its context becomes available. For the injecting cases it
 * sets the activity's injected flag and touches its component. For case 5 it drops the restored
 * "androidx:appcompat" state while holding the activity's lock. One class serves eight activity
 * types, picked by index, so each activity must pair its own type with its matching index when it
 * creates the listener.
 */
package app.keepscreen;

import activity.ActivityLock;

import adaptivebrightness.AdaptiveBrightnessInjector;

import androidx.savedstate.SavedStateRegistry;

import base.SettingsActivity;

import brightness.HighBrightnessInjector;

import com.samsung.android.zenrora.presentation.ui.adaptivebrightness.AdaptiveBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.brightness.HighBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.dev.TestKeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.main.ZenroRaMainActivity;
import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity;

import contextaware.ContextCallback;

import keepscreenon.KeepScreenOnInjector;

import main.MainInjector;

import refreshrate.RefreshRateAppInjector;

import screentimeout.ScreenTimeoutInjector;

/**
 * The index selects which activity this callback serves. owner must be of that case's type, or the
 * cast throws ClassCastException.
 */
public final class ContextAvailableListener implements ContextCallback {
    /**
     * Index map: 0 test keep screen on, 1 keep screen on, 2 main, 3 refresh rate app, 4 screen
     * timeout, 5 any SettingsActivity, 6 adaptive brightness, 7 or anything else high brightness.
     */
    public final int index;
    /**
     * Held as the common SettingsActivity type and narrowed per case. Only case 5 uses it without
     * a cast.
     */
    public final SettingsActivity owner;

    public ContextAvailableListener(SettingsActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onAvailable() {
        // Each activity case injects only once, guarded by its injected flag. The cast followed by
        // getClass throws if the component has the wrong type or is null.
        switch (this.index) {
            case 0:
                TestKeepScreenOnActivity testKeepScreenOnActivity = (TestKeepScreenOnActivity) this.owner;
                if (!testKeepScreenOnActivity.injected) {
                    // The flag is set before the component is fetched. If generatedComponent
                    // throws, the flag stays true and a later callback does not try again.
                    testKeepScreenOnActivity.injected = true;
                    ((TestKeepScreenOnInjector) testKeepScreenOnActivity.generatedComponent()).getClass();
                }
                // Each case returns at once, so no case falls through into the next activity
                // type's cast.
                return;
            case 1:
                KeepScreenOnActivity keepScreenOnActivity = (KeepScreenOnActivity) this.owner;
                if (!keepScreenOnActivity.injected) {
                    keepScreenOnActivity.injected = true;
                    ((KeepScreenOnInjector) keepScreenOnActivity.generatedComponent()).getClass();
                }
                return;
            case 2:
                ZenroRaMainActivity zenroRaMainActivity = (ZenroRaMainActivity) this.owner;
                if (!zenroRaMainActivity.injected) {
                    zenroRaMainActivity.injected = true;
                    ((MainInjector) zenroRaMainActivity.generatedComponent()).getClass();
                }
                return;
            case 3:
                RefreshRateAppActivity refreshRateAppActivity = (RefreshRateAppActivity) this.owner;
                if (!refreshRateAppActivity.injected) {
                    refreshRateAppActivity.injected = true;
                    ((RefreshRateAppInjector) refreshRateAppActivity.generatedComponent()).getClass();
                }
                return;
            case 4:
                ScreenTimeoutActivity screenTimeoutActivity = (ScreenTimeoutActivity) this.owner;
                if (!screenTimeoutActivity.injected) {
                    screenTimeoutActivity.injected = true;
                    ((ScreenTimeoutInjector) screenTimeoutActivity.generatedComponent()).getClass();
                }
                return;
            case 5:
                // Case 5 consumes the restored "androidx:appcompat" state between acquiring and
                // releasing the lock.
                SettingsActivity settingsActivity = this.owner;
                // The lock is fetched from the activity on each call, so acquire and release act
                // on the object that getLock returns now.
                ActivityLock lock = settingsActivity.getLock();
                lock.acquire();
                ((SavedStateRegistry) settingsActivity.stateOwner.registry).consumeRestoredStateForKey("androidx:appcompat");
                lock.release();
                return;
            case 6:
                AdaptiveBrightnessActivity adaptiveBrightnessActivity = (AdaptiveBrightnessActivity) this.owner;
                if (!adaptiveBrightnessActivity.injected) {
                    adaptiveBrightnessActivity.injected = true;
                    ((AdaptiveBrightnessInjector) adaptiveBrightnessActivity.generatedComponent()).getClass();
                }
                return;
            // Index 7 and any unlisted index land here.
            default:
                // Because this is the default, an index of 8 or more, or a negative one, also
                // casts to HighBrightnessActivity and throws for any other owner.
                HighBrightnessActivity highBrightnessActivity = (HighBrightnessActivity) this.owner;
                if (!highBrightnessActivity.injected) {
                    highBrightnessActivity.injected = true;
                    ((HighBrightnessInjector) highBrightnessActivity.generatedComponent()).getClass();
                }
                return;
        }
    }
}
