// Stand-in: androidx.core.util.Pools.SimplePool under the name O.d.
package O;

import androidx.core.util.Pools;

public class d extends Pools.SimplePool<Object> {
    public d(int maxPoolSize) {
        super(maxPoolSize);
    }
}
