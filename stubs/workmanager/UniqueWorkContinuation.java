// Stand-in: androidx.work.impl.WorkContinuationImpl (a unique periodic work) under the name workmanager.UniqueWorkContinuation; enqueue() = WorkManager.enqueueUniquePeriodicWork.
package workmanager;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.List;

public final class UniqueWorkContinuation {
    private final WorkManager workManager;
    private final String name;
    private final ExistingPeriodicWorkPolicy policy;
    private final List<? extends WorkRequest> work;

    /** policy: R8's unboxed ExistingPeriodicWorkPolicy, ordinal + 1 (2 = KEEP). */
    public UniqueWorkContinuation(WorkManager workManager, String name, int policy, List<? extends WorkRequest> work) {
        this.workManager = workManager;
        this.name = name;
        this.policy = ExistingPeriodicWorkPolicy.values()[policy - 1];
        this.work = work;
    }

    /**
     * Only the first request in the list is enqueued, and nothing is returned, unlike
     * WorkContinuationImpl.enqueue, which returns an Operation.
     */
    public void enqueue() {
        workManager.enqueueUniquePeriodicWork(name, policy, (PeriodicWorkRequest) work.get(0));
    }
}
