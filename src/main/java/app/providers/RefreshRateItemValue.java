/*
 * Supplier with a fixed answer: get ignores its key and returns the package name given at
 * construction on every call, so one instance stands for exactly one item.
 */
package app.providers;

import com.samsung.android.gtscell.data.GtsSupplier;

/**
 * Value of one standard refresh rate item: the package name, the text
 * LowRefreshRateGroup.applyItem takes back. kind is kept as given.
 */
public final class RefreshRateItemValue implements GtsSupplier {
    public final String packageName;
    public final int kind;

    public RefreshRateItemValue(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final Object get(Object key) {
        return this.packageName;
    }
}
