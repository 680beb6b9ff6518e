// Stand-in: GTS-cell SDK item whose text and value are supplied on demand: expression.get(GtsExpressionBuilder)
// gives what the item shows, value.get(key) its typed value.
package com.samsung.android.gtscell.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class GtsItemSupplier extends GtsItem {
    private final GtsSupplier expression;
    private final GtsSupplier value;

    /** The Kotlin default-arguments form (the app passes no extra). */
    public GtsItemSupplier(String key, GtsSupplier expression, GtsSupplier value, GtsSupplier extra, int mask,
            DefaultConstructorMarker marker) {
        super(key, null);
        this.expression = expression;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public Object getExpression() {
        return expression.get(new GtsExpressionBuilder());
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getTypedValue() {
        return value.get(getKey());
    }
}
