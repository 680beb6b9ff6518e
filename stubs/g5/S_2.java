// Stand-in: kotlinx.coroutines ExecutorCoroutineDispatcherImpl (Executor.asCoroutineDispatcher())
// under the name g5.S_2.
package g5;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class S_2 extends CoroutineDispatcher {
    public final Executor executor;

    public S_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
