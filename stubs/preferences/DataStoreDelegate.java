// Stand-in: androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (the cached store, its lock, the
// migrations producer, the scope) under the name preferences.DataStoreDelegate.
package preferences;

public class DataStoreDelegate {
    public datastore.edit.DataStoreWrapper instance;
    public final Object lock = new Object();
    public functions.Selector produceMigrations;
    public coroutines.CoroutineScopeImpl scope;
}
