// Stand-in: androidx.hilt.work.WorkerAssistedFactory (hilt-work is not served) under the name workers.WorkerCreator.
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerCreator {
    ListenableWorker create(Context context, WorkerParameters parameters);
}
