/*
 * Groups display sub-settings for GTS. The constructor fixes a list of SubSettingItem objects, and
 * every override walks that list. createGroup emits only the visible items, while hasItems and
 * resetItems look at the active ones. applyItem finds the item whose key equals the incoming
 * item's key, lets it take the value through setItem, and answers the callback with Pass or an
 * Error; matchesItem tells callers whether applyItem will find such an item.
 */
package app.gts;

import android.content.Context;

import com.samsung.android.gtscell.ResultCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemSupplierGroup;
import com.samsung.android.gtscell.data.GtsItemSupplierGroupBuilder;
import com.samsung.android.gtscell.data.result.GtsItemResult;

import app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DisplayOptionsGroup extends BaseSettingsGroup {
    /**
     * Built once in the constructor and never reassigned; its order is the order in which items
     * appear in createGroup.
     */
    public final ArrayList<SubSettingItem> items;

    public DisplayOptionsGroup(Context context) {
        super(context, "");
        ArrayList arrayList = new ArrayList();
        BrightnessLimitProfileSupplier brightnessLimitProfileSupplier = new BrightnessLimitProfileSupplier(context);
        // An unsupported brightness limit profile leaves the supplier out of the list entirely, so
        // its key matches nothing in matchesItem or applyItem.
        if (brightnessLimitProfileSupplier.profile.supported) {
            arrayList.add(brightnessLimitProfileSupplier);
        }
        arrayList.add(new AdaptiveBrightnessSupplier(context, "adaptive_brightness_speed", 0));
        arrayList.add(new AdaptiveBrightnessSupplier(context, "keep_screen_on", 1));
        this.items = arrayList;
    }

    @Override // app.gts.BaseSettingsGroup
    public String getTitle() {
        return this.context.getString(R.string.display_options);
    }

    @Override // app.gts.BaseSettingsGroup
    public GtsItemSupplierGroup createGroup() {
        GtsItemSupplierGroupBuilder builder = new GtsItemSupplierGroupBuilder(getTitle());
        for (SubSettingItem subSettingItem : this.items) {
            // Hidden items stay in the list, so applyItem still finds them by key but answers
            // UNSUPPORTED_ITEM.
            if (subSettingItem.isVisible()) {
                builder.add(subSettingItem.createItem());
            }
        }
        return builder.build();
    }

    @Override // app.gts.BaseSettingsGroup
    public boolean hasItems() {
        Iterator<SubSettingItem> it = this.items.iterator();
        while (it.hasNext()) {
            // Tests isActive, not isVisible, and stops at the first active item.
            if (it.next().isActive()) {
                return true;
            }
        }
        return false;
    }

    @Override // app.gts.BaseSettingsGroup
    public boolean isResettable() {
        return true;
    }

    @Override // app.gts.BaseSettingsGroup
    public boolean resetItems() {
        for (SubSettingItem subSettingItem : this.items) {
            // Inactive items are skipped, and the result is true whatever apply does, since apply
            // returns nothing.
            if (subSettingItem.isActive()) {
                subSettingItem.apply();
            }
        }
        return true;
    }

    @Override // app.gts.BaseSettingsGroup
    public void applyItem(String category, GtsItem item, GtsConfiguration configuration, ResultCallback resultCallback) {
        Iterator<SubSettingItem> it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached only when no item has the key, so callers are expected to check
                // matchesItem with the same key first.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            SubSettingItem next = it.next();
            if (next.key.equals(item.getKey())) {
                if (next.isVisible()) {
                    // A visible item whose setItem returns false, as the SubSettingItem default
                    // does, is reported as INVALID_DATA_TYPE.
                    if (next.setItem(category, item, configuration, resultCallback)) {
                        resultCallback.onResult(new GtsItemResult.Pass(item.getKey()));
                        return;
                    } else {
                        resultCallback.onResult(new GtsItemResult.Error(item.getKey(), GtsItemResult.ErrorReason.INVALID_DATA_TYPE, null, null, 12, null));
                        return;
                    }
                }
                // The key was found but the item is not visible.
                resultCallback.onResult(new GtsItemResult.Error(item.getKey(), GtsItemResult.ErrorReason.UNSUPPORTED_ITEM, null, null, 12, null));
                return;
            }
        }
    }

    @Override // app.gts.BaseSettingsGroup
    public boolean matchesItem(String key) {
        ArrayList arrayList = this.items;
        // Uses exact key equality, unlike the indexed matching in LowRefreshRateGroup.
        if (arrayList == null || arrayList.isEmpty()) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((SubSettingItem) it.next()).key.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
