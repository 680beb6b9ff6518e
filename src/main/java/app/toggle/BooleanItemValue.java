/*
 * Returns the stored flag, boxed as a Boolean, on every get, whatever the key.
 */
package app.toggle;

import com.samsung.android.gtscell.data.GtsSupplier;

/**
 * Value of an on/off item.
 */
public final class BooleanItemValue implements GtsSupplier {
    public final boolean value;

    public BooleanItemValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object get(Object key) {
        return this.value;
    }
}
