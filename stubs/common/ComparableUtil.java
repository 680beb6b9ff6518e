// Stand-in: kotlin.comparisons.ComparisonsKt.compareValues under the name common.ComparableUtil.
package common;

import kotlin.comparisons.ComparisonsKt;

public final class ComparableUtil {
    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
