// Stand-in: androidx.datastore.core.DataStoreImpl (file producer, init tasks, corruption handler, scope) under the name store.DataStoreImpl.
package store;

import java.util.List;

public class DataStoreImpl {
    public final Object produceFile;
    public final List initTasks;
    public final Object corruptionHandler;
    public final Object scope;

    public DataStoreImpl(Object produceFile, List initTasks, Object corruptionHandler, Object scope) {
        this.produceFile = produceFile;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
