// Stand-in: a Dispatchers.IO.limitedParallelism(n) provider under the name scheduling.RateProvider.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RateProvider {
    public static final RateProvider INSTANCE = new RateProvider();

    public CoroutineDispatcher limited(int parallelism) {
        return Dispatchers.getIO().limitedParallelism(parallelism);
    }
}
