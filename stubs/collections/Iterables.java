// Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault (internal in the stdlib) under
// the name collections.Iterables.collectionSizeOrDefault.
package collections;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
