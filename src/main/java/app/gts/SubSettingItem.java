/*
 * Base for one entry in a settings group: subclasses decide whether it is active and visible and
 * what apply does, while setItem and createItem fall back to logging defaults.
 */
package app.gts;

import android.content.Context;

import com.samsung.android.gtscell.ResultCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemSupplier;

import app.shape.DefaultValueSupplier;
import display.model.ItemDescriptor;
import app.util.AppLogger;

public abstract class SubSettingItem {
    public final Context context;
    public final String key;

    public boolean setItem(String category, GtsItem item, GtsConfiguration configuration, ResultCallback resultCallback) {
        AppLogger.log("GG.DA.GTS.SubSettingItem", "default : setItem");
        // Returning false makes DisplayOptionsGroup answer INVALID_DATA_TYPE for items that do not
        // override setItem.
        return false;
    }

    public SubSettingItem(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public abstract boolean isActive();

    public abstract boolean isVisible();

    public abstract void apply();

    public GtsItemSupplier createItem() {
        AppLogger.log("GG.DA.GTS.SubSettingItem", "default : getItem");
        // Placeholder item under this key, used when a subclass does not override createItem.
        return new GtsItemSupplier(this.key, new ItemDescriptor("SubSettingItem default", "SubSettingItem default"), new DefaultValueSupplier(23, false), null, 8, null);
    }
}
