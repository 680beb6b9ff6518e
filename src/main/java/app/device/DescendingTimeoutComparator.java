/*
 * Orders AppInfo entries by timeout from largest to smallest. The casts throw ClassCastException
 * for any other element type.
 */
package app.device;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import model.AppInfo;

public final class DescendingTimeoutComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Operands are swapped so that entries with longer timeouts sort first.
        return ComparisonsKt.compareValues(((AppInfo) obj2).timeout, ((AppInfo) obj).timeout);
    }
}
