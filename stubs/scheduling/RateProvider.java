// Stand-in: a Dispatchers.IO.limitedParallelism(n) provider under the name scheduling.RateProvider
// (the dispatcher comes as the app.async.TaskDispatcher name LowRefreshRateGroup keeps it under).
package scheduling;

import app.async.TaskDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RateProvider {
    public static final RateProvider INSTANCE = new RateProvider();

    public TaskDispatcher limited(int parallelism) {
        return new TaskDispatcher(Dispatchers.getIO().limitedParallelism(parallelism));
    }
}
