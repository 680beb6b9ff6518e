// Stand-in: androidx.hilt.work.HiltWorkerFactory (hilt-work is not served) under the name workers.MappedWorkerFactory: an androidx.work.WorkerFactory over the map of worker class name to WorkerCreator provider.
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import dagger.internal.Provider;

public final class MappedWorkerFactory extends WorkerFactory {
    private final Map<String, Provider> workerFactories;

    public MappedWorkerFactory(Map<String, Provider> workerFactories) {
        this.workerFactories = workerFactories;
    }

    /** A worker class the map does not name gets null, so WorkManager falls back to its default factory. */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((WorkerCreator) provider.get()).create(appContext, workerParameters);
    }
}
