/*
 * Exposes the high brightness mode profile as one boolean GTS item keyed
 * "brightness_limit_profile". A HighBrightnessModeLister, built from the injected application
 * context, supplies the saved mode, whether the feature is supported, and a way to apply a new
 * mode. createItem, isActive, apply and setItem all read or write through it. The item counts as
 * on only while savedMode() is 1.
 */
package app.gts;

import app.R;

import android.content.Context;

import com.samsung.android.gtscell.ResultCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemFormat;
import com.samsung.android.gtscell.data.GtsItemSupplier;

import app.toggle.BooleanItemValue;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppLogger;
import app.injection.SingletonComponent;
import listers.HighBrightnessModeLister;
import display.model.ItemDescriptor;

public final class BrightnessLimitProfileSupplier extends SubSettingItem {
    public final HighBrightnessModeLister profile;

    public BrightnessLimitProfileSupplier(Context context) {
        super(context, "brightness_limit_profile");
        // The lister gets the context held by the injection component; the context passed in is
        // used only for string lookups.
        Context appContext = (Context) ((SingletonComponent)
                AppLogger.getEntryPoint(context, BrightnessEntryPoint.class)).contextHolder.context;
        // Throws if the component holds no context, before the lister is built.
        dagger.internal.Preconditions.checkNotNullFromProvides(appContext);
        this.profile = new HighBrightnessModeLister(appContext);
    }

    @Override
    public final GtsItemSupplier createItem() {
        Context context = this.context;
        String title = context.getString(R.string.high_brightness_mode);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

        HighBrightnessModeLister profile = this.profile;
        // On only when profile.savedMode() returns exactly 1; the label and the backed-up boolean
        // both follow that.
        boolean active = profile.savedMode() == 1;
        String value = context.getString(R.string.hbm_summary_off);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        if (active) {
            value = context.getString(R.string.hbm_summary_on);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        }

        ItemDescriptor descriptor = new ItemDescriptor(title, value);
        BooleanItemValue itemValue = new BooleanItemValue(active);
        String key = this.key;
        return new GtsItemSupplier(key, descriptor, itemValue, null, 8, null);
    }

    @Override
    public final boolean isActive() {
        return this.profile.savedMode() == 1;
    }

    @Override
    public final boolean isVisible() {
        // Visibility and setItem are both gated on profile.supported.
        return this.profile.supported;
    }

    @Override
    public final void apply() {
        AppLogger.debug("GG.DA.GTS.BrightnessLimitProfile", "resetItem : " + false);
        // Writes mode 0, which createItem and isActive then report as off because it is not 1.
        this.profile.applyMode(0);
    }

    @Override
    public final boolean setItem(String category, GtsItem item, GtsConfiguration configuration,
                                 ResultCallback resultCallback) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        HighBrightnessModeLister profile = this.profile;
        if (profile.supported) {
            GtsItemFormat format = item.getFormat();
            // Only FORMAT_BOOLEAN is applied, true as 1 and false as 0; any other format, or
            // profile.supported being false, returns false.
            switch (format) {
                case FORMAT_BOOLEAN:
                    int value = ((Boolean) item.getTypedValue()).booleanValue() ? 1 : 0;
                    AppLogger.debug("GG.DA.GTS.BrightnessLimitProfile", "setItem : " + (value != 0));
                    profile.applyMode(value);
                    // Returning true tells the caller the value was applied.
                    return true;
            }
        }
        return false;
    }
}
