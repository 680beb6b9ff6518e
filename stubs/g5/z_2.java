// Stand-in: kotlinx.coroutines.CoroutineScope under the name g5.z_2 (j() = getCoroutineContext).
package g5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface z_2 extends CoroutineScope {
    H3.i j();

    @Override
    default CoroutineContext getCoroutineContext() {
        return j();
    }
}
