/*
 * Represents one display-feature shortcut built on the Context form of BaseShortcut, with variant
 * choosing among adaptive brightness, high brightness and refresh rate per app. Each accessor maps
 * the variant to an icon, title, target activity, action string or support query, and createIntent
 * joins the activity with getAction through createIntentFor. Support is decided by the injected
 * SupportChecker for the variant's AppCategory.
 */
package app.zenrora.shortcut;

import app.R;

import android.content.Context;
import android.content.Intent;

import com.samsung.android.zenrora.presentation.ui.adaptivebrightness.AdaptiveBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.brightness.HighBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;

import model.AppCategory;

import kotlin.jvm.internal.Intrinsics;

import usecases.SupportChecker;

/**
 * Variant 0 is adaptive brightness, 1 is high brightness, and any other value is refresh rate per
 * app. Every method switches on variant the same way, so a new variant must be added to all of them
 * together.
 */
public final class FeatureShortcut extends BaseShortcut {
    public final SupportChecker checkSupport;
    public final int variant;

    public FeatureShortcut(Context context, SupportChecker checkSupport, int variant) {
        super(context);
        this.variant = variant;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkSupport, "checkSupport");
        // checkSupport is queried on every isSupported call; nothing is cached here.
        this.checkSupport = checkSupport;
    }

    @Override
    public int getIconRes() {
        switch (this.variant) {
            default: {
                return R.drawable.ic_shortcut_refresh_rate;
            }
            case 1: {
                return R.drawable.ic_shortcut_high_brightness;
            }
            case 0:
                {
                    return R.drawable.ic_shortcut_adaptive_brightness;
                }
        }
    }

    @Override
    public Intent createIntent() {
        // The activity class and the action from getAction come from the same variant mapping, so
        // they stay paired.
        switch (this.variant) {
            default: {
                return this.createIntentFor(RefreshRateAppActivity.class);
            }
            case 1: {
                return this.createIntentFor(HighBrightnessActivity.class);
            }
            case 0:
                {
                    return this.createIntentFor(AdaptiveBrightnessActivity.class);
                }
        }
    }

    @Override
    public String getAction() {
        // These action strings are set on the intent by createIntentFor, alongside the explicit
        // target class.
        switch (this.variant) {
            default: {
                return "com.samsung.da.action.RefreshRateAppActivity";
            }
            case 1: {
                return "com.samsung.da.action.HighBrightnessActivity";
            }
            case 0:
                {
                    return "com.samsung.da.action.AdaptiveBrightnessActivity";
                }
        }
    }

    @Override
    public int getTitleRes() {
        // Title resources follow the same cases as the icon and activity, so a shortcut's label
        // matches where it leads.
        switch (this.variant) {
            default: {
                return R.string.refreshrate_app_settings;
            }
            case 1: {
                return R.string.high_brightness_mode;
            }
            case 0:
                {
                    return R.string.adaptive_brightness_setting;
                }
        }
    }

    @Override
    public boolean isSupported() {
        // Each variant asks about its own AppCategory; the default asks about
        // STANDARD_REFRESH_RATE_APPS.
        switch (this.variant) {
            default: {
                return this.checkSupport.isSupported(AppCategory.STANDARD_REFRESH_RATE_APPS);
            }
            case 1: {
                return this.checkSupport.isSupported(AppCategory.HIGH_BRIGHTNESS_MODE);
            }
            case 0:
                {
                    return this.checkSupport.isSupported(AppCategory.ADAPTIVE_BRIGHTNESS);
                }
        }
    }

    // Not supported by shortcuts.
    @Override
    public void setValues(String[] values) {
        throw new AbstractMethodError();
    }
}
