/*
 * Orders two values by trying key selectors in array order. Keys are compared with null-aware
 * natural ordering.
 */
package app.util.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class MultiKeyComparator<T, R extends Comparable<? super R>> implements Comparator<T> {
    public final Function1<? super T, ? extends R>[] selectors;

    public MultiKeyComparator(Function1<? super T, ? extends R>[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(T t1, T t2) {
        // Stays 0 when every selector gives equal keys or the array is empty, so such values
        // compare as equal.
        int result = 0;
        Function1<? super T, ? extends R>[] iter = this.selectors;

        // The first selector whose keys differ decides the order
        for (int i = 0; i < iter.length; i++) {
            Function1<? super T, ? extends R> selector = iter[i];

            // Each selector runs once per value on every comparison.
            R key1 = selector.invoke(t1);
            R key2 = selector.invoke(t2);
            // compareValues puts null before any non-null key; for example, keys null and 3 give a
            // negative result and end the loop.
            int compareResult = ComparisonsKt.compareValues(key1, key2);

            if (compareResult != 0) {
                result = compareResult;
                break;
            }
        }

        return result;
    }
}
