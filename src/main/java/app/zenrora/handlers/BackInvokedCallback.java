/*
 * Forwards a back gesture to the target object that kind selects. The four activity kinds share
 * one rule: in an embedded configuration, as DeviceUtils.isEmbedded reports it, they move the
 * whole task back; otherwise they send the press through the activity's OnBackPressedDispatcher.
 * The other kinds hand the gesture to the target's own back handler, invoke a Kotlin Function0, or
 * run a runnable. Nothing checks that target matches kind until the gesture arrives.
 */
package app.zenrora.handlers;

import android.window.OnBackInvokedCallback;

import com.samsung.android.zenrora.presentation.ui.adaptivebrightness.AdaptiveBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.brightness.HighBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity;
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainActivity;

import app.device.DeviceUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import appcompat.AppCompatDelegateImpl;
import appcompat.CollapseActionViewRunnable;

/**
 * Routes a back gesture by kind, so the target must match its kind. Kinds 0, 3, 7 and 8+ expect
 * the keep-screen-on, curtain, adaptive and high brightness activities. Kinds 1 and 2 expect
 * refresh-rate and timeout activities, kind 4 a Function0, kind 5 an AppCompatDelegateImpl and kind 6 a CollapseActionViewRunnable.
 */
public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    /**
     * No check ties n to the object's type. A mismatch shows only as a ClassCastException when
     * onBackInvoked casts target.
     */
    public BackInvokedCallback(int n, Object object) {
        kind = n;
        target = object;
    }

    @Override
    public final void onBackInvoked() {
        Object object = target;
        switch (kind) {
            case 0: {
                int n = KeepScreenOnActivity.STATE_NONE;
                KeepScreenOnActivity context = (KeepScreenOnActivity) object;
                // In an embedded configuration the whole task moves to the back instead of a back
                // press being dispatched on the activity.
                if (DeviceUtils.isEmbedded(context.getResources().getConfiguration())) {
                    // Passing true lets the task move back even when this activity is not the
                    // task's root.
                    context.moveTaskToBack(true);
                } else {
                    context.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            case 1: {
                int n = RefreshRateAppActivity.defaultMode;
                ((RefreshRateAppActivity) object).handleBackPressed();
                return;
            }
            case 2: {
                int n = ScreenTimeoutActivity.DEFAULT_FLAGS;
                ((ScreenTimeoutActivity) object).handleBack();
                return;
            }
            case 3: {
                int n = ScreenCurtainActivity.NO_FLAGS;
                ScreenCurtainActivity context = (ScreenCurtainActivity) object;
                // The same embedded-or-dispatch rule as kind 0, applied to the curtain activity.
                if (DeviceUtils.isEmbedded(context.getResources().getConfiguration())) {
                    context.moveTaskToBack(true);
                } else {
                    context.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            case 4: {
                Function0 function0 = (Function0) object;
                // A null Function0 fails here with an exception that names $onBackInvoked, before
                // invoke is reached.
                Intrinsics.checkNotNullParameter(function0, "$onBackInvoked");
                function0.invoke();
                return;
            }
            case 5:
                ((AppCompatDelegateImpl) object).onBackPressed();
                return;
            case 6:
                ((CollapseActionViewRunnable) object).run();
                return;
            case 7: {
                int n = AdaptiveBrightnessActivity.ZERO;
                AdaptiveBrightnessActivity context = (AdaptiveBrightnessActivity) object;
                // The same embedded-or-dispatch rule, applied to the adaptive brightness activity.
                if (DeviceUtils.isEmbedded(context.getResources().getConfiguration())) {
                    context.moveTaskToBack(true);
                } else {
                    context.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            // Kind 8, any higher kind and any negative kind take this branch, so the target must
            // be a HighBrightnessActivity.
            default: {
                int n = HighBrightnessActivity.ZERO;
                HighBrightnessActivity context = (HighBrightnessActivity) object;
                if (DeviceUtils.isEmbedded(context.getResources().getConfiguration())) {
                    context.moveTaskToBack(true);
                } else {
                    context.getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
    }
}
