// Stand-in: androidx.appcompat.app.AppCompatDelegate's app-locale sync statics (active delegates, locales applied) under the name appcompat.AppCompatLocaleDelegate.
package appcompat;

import collection.WeakRefList;

public class AppCompatLocaleDelegate {
    public static final WeakRefList activeDelegates = new WeakRefList();
    public static boolean localesApplied;
}
