// Stand-in: kotlin.coroutines.CoroutineContext under the name H3.i (m = get).
package H3;

import kotlin.coroutines.CoroutineContext;

public interface i extends CoroutineContext {
    default CoroutineContext.Element m(CoroutineContext.Key key) {
        return get(key);
    }
}
