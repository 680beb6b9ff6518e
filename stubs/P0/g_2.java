// Stand-in: WorkManager StorageNotLowTracker (context, task executor) under the name P0.g_2.
package P0;

import android.content.Context;

public class g_2 {
    public final Context context;
    public final Object taskExecutor;

    public g_2(Context context, Object taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
