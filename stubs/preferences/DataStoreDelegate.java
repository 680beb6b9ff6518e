// Stand-in: androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (the cached store, its lock, the
// migrations producer, the scope) under the name preferences.DataStoreDelegate.
package preferences;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public class DataStoreDelegate {
    public datastore.edit.DataStoreWrapper instance;
    public final Object lock = new Object();
    public Function1 produceMigrations;
    public CoroutineScope scope;
}
