/*
 * Supplies a title and value pair to a GtsExpressionBuilder when asked.
 */
package display.model;

import com.samsung.android.gtscell.data.GtsExpressionBuilder;
import com.samsung.android.gtscell.data.GtsSupplier;

/**
 * What a settings item shows: its title, and its current value as the subtitle.
 */
public final class ItemDescriptor implements GtsSupplier {
    public final String title;
    public final String value;

    public ItemDescriptor(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object get(Object builder) {
        // The builder must be a GtsExpressionBuilder, or the cast throws ClassCastException; get
        // returns whatever build produces.
        return ((GtsExpressionBuilder) builder).setTitle(this.title).setSubTitle(this.value).build();
    }
}
