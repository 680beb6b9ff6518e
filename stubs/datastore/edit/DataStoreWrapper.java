// Stand-in: androidx.datastore.preferences.core.PreferenceDataStore (over its DataStore) under the name datastore.edit.DataStoreWrapper.
package datastore.edit;

public class DataStoreWrapper {
    public final store.DataStoreImpl delegate;

    public DataStoreWrapper(store.DataStoreImpl delegate) {
        this.delegate = delegate;
    }
}
