// Stand-in: androidx.appcompat.app.AppCompatDelegate's app-locale sync statics (active delegates, locales applied) under the name appcompat.AppCompatLocaleDelegate.
package appcompat;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

public class AppCompatLocaleDelegate {
    public static final ArraySet<WeakReference<AppCompatLocaleDelegate>> activeDelegates = new ArraySet<>();
    public static boolean localesApplied;
}
