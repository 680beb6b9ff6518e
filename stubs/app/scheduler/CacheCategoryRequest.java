// Stand-in: androidx.work.impl.WorkContinuationImpl (a unique one-time work) under the name app.scheduler.CacheCategoryRequest; execute() = WorkManager.enqueueUniqueWork.
package app.scheduler;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

public final class CacheCategoryRequest {
    private final WorkManager workManager;
    private final String name;
    private final ExistingWorkPolicy policy;
    private final List<OneTimeWorkRequest> work;

    /** policy: R8's unboxed ExistingWorkPolicy, ordinal + 1 (2 = KEEP). */
    public CacheCategoryRequest(WorkManager workManager, String name, int policy, List<OneTimeWorkRequest> work) {
        this.workManager = workManager;
        this.name = name;
        this.policy = ExistingWorkPolicy.values()[policy - 1];
        this.work = new ArrayList<>(work);
    }

    public void execute() {
        // Enqueues again on each call, unlike WorkContinuationImpl.enqueue, which only warns after
        // the first.
        workManager.enqueueUniqueWork(name, policy, work);
    }
}
