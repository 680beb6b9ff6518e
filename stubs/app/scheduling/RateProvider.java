// Stand-in: a Dispatchers.IO.limitedParallelism(n) provider under the name
// app.scheduling.RateProvider (hands on to scheduling.RateProvider).
package app.scheduling;

import app.async.TaskDispatcher;

public final class RateProvider {
    public static final RateProvider provider = new RateProvider();

    public TaskDispatcher createScope(int parallelism) {
        return new TaskDispatcher(scheduling.RateProvider.INSTANCE.limited(parallelism));
    }
}
