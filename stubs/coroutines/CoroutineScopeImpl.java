// Stand-in: kotlinx.coroutines.CoroutineScope under the name coroutines.CoroutineScopeImpl.
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeImpl extends CoroutineScope {
}
