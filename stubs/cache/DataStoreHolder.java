// Stand-in: the Kotlin file facade of `val Context.dataStore by preferencesDataStore(name)` (its property array and
// delegate) under the name cache.DataStoreHolder.
package cache;

import kotlin.reflect.KProperty;

public final class DataStoreHolder {
    /**
     * Its single slot stays null here, whereas the Kotlin facade fills it with the property
     * reference.
     */
    public static final KProperty[] properties = new KProperty[1];
    public static final preferences.DataStoreDelegate delegate = new preferences.DataStoreDelegate();

    private DataStoreHolder() {
    }
}
