// Stand-in: GTS-cell SDK supplier function (an item's expression from a GtsExpressionBuilder, or its value from its key).
package com.samsung.android.gtscell.data;

public interface GtsSupplier<T, R> {
    R get(T t);
}
