// Stand-in: androidx.work.OneTimeWorkRequest.Builder under the name app.state.StateFactory.
package app.state;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public final class StateFactory {
    private final OneTimeWorkRequest.Builder builder;

    public StateFactory(Class<? extends ListenableWorker> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    public StateHolder build() {
        return new StateHolder(builder.build());
    }
}
