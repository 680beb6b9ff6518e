// Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault (internal in the stdlib) under the name E3.p_2.e0.
package E3;

import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    public static int e0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
