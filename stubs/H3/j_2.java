// Stand-in: kotlin.coroutines.EmptyCoroutineContext under the name H3.j_2 (f = INSTANCE).
package H3;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final EmptyCoroutineContext f = EmptyCoroutineContext.INSTANCE;
}
