/*
 * Returns the stored number, boxed as an Integer, on every get; the key is ignored and the value
 * never changes.
 */
package app.toggle;

import com.samsung.android.gtscell.data.GtsSupplier;

/**
 * Value of a number item, such as the adaptive brightness speed ratio.
 */
public final class IntItemValue implements GtsSupplier {
    public final int value;

    public IntItemValue(int value) {
        this.value = value;
    }

    @Override
    public final Object get(Object key) {
        return this.value;
    }
}
