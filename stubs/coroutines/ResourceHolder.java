// Stand-in: the Dispatchers.getDefault() holder under the name coroutines.ResourceHolder.
package coroutines;

import kotlinx.coroutines.Dispatchers;
import scheduling.WorkerDispatcher;

public final class ResourceHolder {
    public static final WorkerDispatcher defaultDispatcher = new WorkerDispatcher(Dispatchers.getDefault());
}
