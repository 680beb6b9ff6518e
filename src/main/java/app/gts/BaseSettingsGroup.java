/*
 * Sets out what each GTS settings group must supply: a title, the built item group, whether it has
 * items, reset support, applying one restored item, and recognising its own item keys.
 * matchesIndexedKey is the shared check that groups use for the "key plus index" item keys they
 * generate.
 */
package app.gts;

import android.content.Context;

import com.samsung.android.gtscell.ResultCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemSupplierGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

// Base class for GTS settings groups
// Provides
//      - Context
//      - group key
public abstract class BaseSettingsGroup {
    public final Context context;
    public final String key;

    public BaseSettingsGroup(Context context, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.context = context;
        this.key = key;
    }

    public static boolean matchesIndexedKey(String key, String itemKey) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(itemKey, "itemKey");
        // The group key becomes a regex prefix followed by a digit and anything after, matched
        // against the whole item key. For example, "auto_dim_app3" matches "auto_dim_app", while
        // "auto_dim_app" alone or "auto_dim_appX" does not.
        String regex = key.concat("[0-9].*$");
        Intrinsics.checkNotNullParameter(regex, "pattern");
        // A new Pattern is compiled on each call.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        return pattern.matcher(itemKey).matches();
    }

    public abstract String getTitle();

    public abstract GtsItemSupplierGroup createGroup();

    public abstract boolean hasItems();

    public abstract boolean isResettable();

    public abstract boolean resetItems();

    public abstract void applyItem(String category, GtsItem item, GtsConfiguration configuration, ResultCallback resultCallback);

    public abstract boolean matchesItem(String key);
}
