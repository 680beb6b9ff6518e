// Stand-in: androidx.work.WorkManager (WorkManagerImpl) under the name app.scheduler.DatabaseScheduler: holds the real one. The code's other names for it (app.state.StateStore, work.WorkManagerHolder, scheduler.WorkScheduler) extend it, because it casts one to the other.
package app.scheduler;

import androidx.work.WorkManager;

public class DatabaseScheduler {
    public final WorkManager workManager;

    public DatabaseScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }
}
