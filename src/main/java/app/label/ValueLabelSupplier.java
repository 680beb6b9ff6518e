/*
 * Builds the expression for a per-app item. get casts its argument to GtsExpressionBuilder, sets
 * the stored label as the title and returns what build produces.
 */
package app.label;

import com.samsung.android.gtscell.data.GtsExpressionBuilder;
import com.samsung.android.gtscell.data.GtsSupplier;

/**
 * What a per-app item shows: the app's label as its title only. kind is kept as given.
 */
public final class ValueLabelSupplier implements GtsSupplier {
    public final String label;
    public final int kind;

    public ValueLabelSupplier(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object get(Object builder) {
        // The argument must be a GtsExpressionBuilder, or the cast throws ClassCastException.
        return ((GtsExpressionBuilder) builder).setTitle(this.label).build();
    }
}
