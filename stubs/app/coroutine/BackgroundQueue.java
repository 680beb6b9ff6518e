// Stand-in: kotlin.coroutines.EmptyCoroutineContext under the name app.coroutine.BackgroundQueue.
package app.coroutine;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BackgroundQueue {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
