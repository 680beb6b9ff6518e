// Stand-in: kotlin.collections.EmptyMap (private in the Kotlin library) under the name E3.EmptyMap.
package E3;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
