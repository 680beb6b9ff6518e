// Stand-in: WorkManager NetworkStateTracker (context, task executor) under the name P0.f_2.
package P0;

import android.content.Context;

public class f_2 {
    public final Context context;
    public final Object taskExecutor;

    public f_2(Context context, Object taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
