/*
 * Exposes one screen setting as a GTS item, with mode choosing which one. Mode 0 reads and writes
 * the global "darkening_rate_ratio" value. Any other mode works on the "screen_on_keeper" value,
 * and for that mode createItem and setItem fall back to SubSettingItem and isVisible is false.
 * createItem builds a label plus the current ratio, isActive reports a non-default value, apply
 * writes the default back, and setItem stores a restored integer.
 */
package app.gts;

import app.R;

import android.content.Context;
import android.provider.Settings;

import com.samsung.android.gtscell.ResultCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemFormat;
import com.samsung.android.gtscell.data.GtsItemSupplier;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppLogger;
import app.toggle.IntItemValue;
import display.model.ItemDescriptor;
import app.keeper.ScreenOnKeeper;

public final class AdaptiveBrightnessSupplier extends SubSettingItem {
    /**
     * Picks the branch in every method: 0 means the brightness speed ratio, and any other value
     * means the screen-on keeper.
     */
    public final int mode;

    public AdaptiveBrightnessSupplier(Context context, String key, int mode) {
        super(context, key);
        this.mode = mode;
    }

    @Override
    public GtsItemSupplier createItem() {
        switch (mode) {
            case 0:
                Context context = this.context;
                String title = context.getString(R.string.adaptive_brightness_speed_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                // A missing setting reads as 1, which isActive and apply treat as the default.
                int ratio = Settings.Global.getInt(context.getContentResolver(),
                        "darkening_rate_ratio", 1);
                AppLogger.debug("GG.DA.GTS.AdaptiveBrightnessSpeed",
                        "getItem : " + ratio + " ");

                String value = context.getString(R.string.adaptive_speed_default);
                Intrinsics.checkNotNullExpressionValue(value, "getString(...)");

                // Only ratios 2 and 4 get their own label; 1, 3 or any other value keeps the
                // default label, though the raw ratio still goes into the item value. For example,
                // ratio 4 gives the ratio_4 text and IntItemValue(4).
                if (ratio != 2) {
                    if (ratio == 4) {
                        value = context.getString(R.string.adaptive_speed_ratio_4);
                    }
                } else {
                    value = context.getString(R.string.adaptive_speed_ratio_2);
                }

                Intrinsics.checkNotNullParameter(value, "value");
                ItemDescriptor descriptor = new ItemDescriptor(title, value);
                IntItemValue itemValue = new IntItemValue(ratio);

                String key = this.key;
                return new GtsItemSupplier(key, descriptor, itemValue, null, 8, null);
            default:
                return super.createItem();
        }
    }

    @Override
    public final boolean isActive() {
        switch (mode) {
            case 0:
                // Active means the ratio is above 1, so 2 or 4 count, while 1 or an unset value do
                // not.
                return Settings.Global.getInt(context.getContentResolver(),
                        "darkening_rate_ratio", 1) > 1;
            default:
                String value = Settings.Global.getString(context.getContentResolver(), "screen_on_keeper");
                // An unset value counts as inactive; a stored number above 0 counts as active.
                return value != null && Integer.parseInt(value) > 0;
        }
    }

    @Override
    public final boolean isVisible() {
        switch (mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void apply() {
        switch (mode) {
            case 0:
                AppLogger.debug("GG.DA.GTS.AdaptiveBrightnessSpeed", "resetItem : " + 1);
                // Writes the same 1 that createItem and isActive assume when the setting is
                // absent.
                Settings.Global.putInt(this.context.getContentResolver(), "darkening_rate_ratio", 1);
                break;
            default:
                AppLogger.debug("GG.DA.GTS.KeepScreenOn", "resetItem : " + 0);
                Context context = this.context;
                Settings.Global.putString(context.getContentResolver(), "screen_on_keeper", "0");
                // Runs after the write, so the refresh happens with the stored value already set
                // to "0".
                ScreenOnKeeper.refresh(context);
                break;
        }
    }

    @Override
    public boolean setItem(String category, GtsItem item, GtsConfiguration configuration, ResultCallback resultCallback) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(category, "category");
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(configuration, "configuration");
                Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
                GtsItemFormat format = item.getFormat();
                boolean supported = true;
                // Only an integer item is written, stored as given with no range check; any other
                // format returns false and leaves the setting untouched.
                switch (format) {
                    case FORMAT_INT:
                        int ratio = ((Number) item.getTypedValue()).intValue();
                        AppLogger.debug("GG.DA.GTS.AdaptiveBrightnessSpeed", "setItem : " + ratio + " ");
                        Settings.Global.putInt(context.getContentResolver(), "darkening_rate_ratio", ratio);
                        break;
                    default:
                        supported = false;
                        break;
                }
                return supported;
            default:
                return super.setItem(category, item, configuration, resultCallback);
        }
    }
}
