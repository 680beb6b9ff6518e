// Stand-in: androidx.work.WorkManager under the name work.WorkManagerHolder (see app.scheduler.DatabaseScheduler).
package work;

import androidx.work.WorkManager;

import app.state.StateStore;

public class WorkManagerHolder extends StateStore {
    public WorkManagerHolder(WorkManager workManager) {
        super(workManager);
    }
}
