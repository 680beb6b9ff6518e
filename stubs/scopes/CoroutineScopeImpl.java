// Stand-in: kotlinx.coroutines.CoroutineScope under the name scopes.CoroutineScopeImpl.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeImpl extends CoroutineScope {
}
