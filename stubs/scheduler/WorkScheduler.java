// Stand-in: androidx.work.WorkManager under the name scheduler.WorkScheduler (see app.scheduler.DatabaseScheduler).
package scheduler;

import android.content.Context;

import androidx.work.WorkManager;

import work.WorkManagerHolder;

public final class WorkScheduler extends WorkManagerHolder {
    private WorkScheduler(WorkManager workManager) {
        super(workManager);
    }

    /** = WorkManager.getInstance(context). */
    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }
}
