// Stand-in: kotlinx.coroutines.CoroutineDispatcher under the name scheduling.WorkerDispatcher (see
// app.async.TaskDispatcher).
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WorkerDispatcher extends app.async.TaskDispatcher {
    public WorkerDispatcher(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
