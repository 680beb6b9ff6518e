// Stand-in: kotlin.collections.CollectionsKt.sortedWith under the name app.util.CollectionUtils.
package app.util;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    /** sortedWith */
    public static <T> List<T> sortList(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
