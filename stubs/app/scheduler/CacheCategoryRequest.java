// Stand-in: androidx.work.impl.WorkContinuationImpl (a unique one-time work) under the name app.scheduler.CacheCategoryRequest; execute() = WorkManager.enqueueUniqueWork.
package app.scheduler;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import java.util.ArrayList;
import java.util.List;

import app.state.CategoryState;

public final class CacheCategoryRequest {
    private final DatabaseScheduler scheduler;
    private final String name;
    private final ExistingWorkPolicy policy;
    private final List<OneTimeWorkRequest> work = new ArrayList<>();

    /** policy: R8's unboxed ExistingWorkPolicy, ordinal + 1 (2 = KEEP). */
    public CacheCategoryRequest(DatabaseScheduler scheduler, String name, int policy, List<? extends CategoryState> work) {
        this.scheduler = scheduler;
        this.name = name;
        this.policy = ExistingWorkPolicy.values()[policy - 1];
        for (CategoryState state : work) {
            this.work.add(state.request);
        }
    }

    public void execute() {
        scheduler.workManager.enqueueUniqueWork(name, policy, work);
    }
}
