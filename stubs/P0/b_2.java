// Stand-in: WorkManager BatteryNotLowTracker (context, task executor) under the name P0.b_2.
package P0;

import android.content.Context;

public class b_2 {
    public final Context context;
    public final Object taskExecutor;

    public b_2(Context context, Object taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
