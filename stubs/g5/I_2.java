// Stand-in: kotlinx.coroutines.Dispatchers under the name g5.I_2 (b = IO).
package g5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class I_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
