// Stand-in: the preferencesDataStoreFile produceFile lambda (context, kind, delegate) under the name datastore.DataStoreFileProducer.
package datastore;

import android.content.Context;

public class DataStoreFileProducer {
    public final Context context;
    public final int kind;
    public final Object delegate;

    public DataStoreFileProducer(Context context, int kind, Object delegate) {
        this.context = context;
        this.kind = kind;
        this.delegate = delegate;
    }
}
