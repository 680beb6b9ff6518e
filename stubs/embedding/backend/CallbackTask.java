// Stand-in: the preferencesDataStoreFile produceFile lambda (context, kind, delegate) under the name embedding.backend.CallbackTask.
package embedding.backend;

import android.content.Context;

public class CallbackTask {
    public final Context context;
    public final int kind;
    public final Object delegate;

    public CallbackTask(Context context, int kind, Object delegate) {
        this.context = context;
        this.kind = kind;
        this.delegate = delegate;
    }
}
