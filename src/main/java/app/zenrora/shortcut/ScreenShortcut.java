/*
 * Represents one screen shortcut built on the Context form of BaseShortcut, with variant choosing
 * among keep screen on, screen curtain and screen timeout. Each accessor maps the variant to an
 * icon, title, target activity or action string, and createIntent joins the activity with
 * getAction through createIntentFor. It needs no support checker, since every variant reports
 * itself supported.
 */
package app.zenrora.shortcut;

import app.R;

import android.content.Context;
import android.content.Intent;

import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity;
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainActivity;

/**
 * Variant 0 is keep screen on, 1 is screen curtain, and any other value is screen timeout. All
 * methods must switch on variant consistently.
 */
public final class ScreenShortcut extends BaseShortcut {
    public final int variant;

    /**
     * The base constructor null-checks context; variant is stored without a range check.
     */
    public ScreenShortcut(Context context, int variant) {
        super(context);
        this.variant = variant;
    }

    @Override
    public int getIconRes() {
        switch (this.variant) {
            default: {
                return R.drawable.ic_shortcut_screen_timeout;
            }
            case 1: {
                return R.drawable.ic_shortcut_screen_curtain;
            }
            case 0:
                {
                    return R.drawable.ic_shortcut_keep_screen_on;
                }
        }
    }

    @Override
    public Intent createIntent() {
        // Each variant's activity is paired with the matching action from getAction inside
        // createIntentFor.
        switch (this.variant) {
            default: {
                return this.createIntentFor(ScreenTimeoutActivity.class);
            }
            case 1: {
                return this.createIntentFor(ScreenCurtainActivity.class);
            }
            case 0:
                {
                    return this.createIntentFor(KeepScreenOnActivity.class);
                }
        }
    }

    @Override
    public String getAction() {
        switch (this.variant) {
            default: {
                return "com.samsung.da.action.ScreenTimeoutActivity";
            }
            case 1: {
                return "com.samsung.da.action.ScreenCurtainActivity";
            }
            case 0:
                {
                    return "com.samsung.da.action.KeepScreenOnActivity";
                }
        }
    }

    @Override
    public int getTitleRes() {
        // Title resources use the same case order, so label, icon and target stay in step.
        switch (this.variant) {
            default: {
                return R.string.timeout_preference_title;
            }
            case 1: {
                return R.string.screen_curtain_title;
            }
            case 0:
                {
                    return R.string.keepscreenon;
                }
        }
    }

    @Override
    public boolean isSupported() {
        // Every branch returns true; case 0 has no body and falls through to the final return.
        switch (this.variant) {
            default: {
                return true;
            }
            case 1: {
                return true;
            }
            case 0:
        }
        return true;
    }

    // Not supported by shortcuts.
    @Override
    public void setValues(String[] values) {
        throw new AbstractMethodError();
    }
}
