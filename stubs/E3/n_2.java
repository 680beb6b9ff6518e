// Stand-in: kotlin.collections.CollectionsKt under the name E3.n_2 (R8 member names).
package E3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    /** toList */
    public static List I0(Collection collection) {
        return CollectionsKt.toList(collection);
    }

    /** last */
    public static Object o0(List list) {
        return CollectionsKt.last(list);
    }

    /** single */
    public static Object D0(List list) {
        return CollectionsKt.single(list);
    }
}
