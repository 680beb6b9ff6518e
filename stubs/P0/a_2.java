// Stand-in: WorkManager BatteryChargingTracker (context, task executor) under the name P0.a_2.
package P0;

import android.content.Context;

public class a_2 {
    public final Context context;
    public final Object taskExecutor;

    public a_2(Context context, Object taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
