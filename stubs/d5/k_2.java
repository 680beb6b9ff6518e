// Stand-in: kotlin-reflect's ArrayList.compact() helper under the name d5.k_2.d.
package d5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static List d(ArrayList list) {
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        if (list.size() == 1) {
            return Collections.singletonList(list.get(0));
        }
        list.trimToSize();
        return list;
    }
}
