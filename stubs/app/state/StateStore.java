// Stand-in: androidx.work.WorkManager under the name app.state.StateStore (see app.scheduler.DatabaseScheduler).
package app.state;

import androidx.work.WorkManager;

import app.scheduler.DatabaseScheduler;

public class StateStore extends DatabaseScheduler {
    public StateStore(WorkManager workManager) {
        super(workManager);
    }
}
