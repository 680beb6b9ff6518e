/*
 * Formats the pair on each get and ignores the key; for example, com.example.app with 30000 gives
 * "com.example.app=30000".
 */
package app.timeout;

import com.samsung.android.gtscell.data.GtsSupplier;

/**
 * Value of one per-app screen timeout item: "package=milliseconds", the text
 * ScreenTimeoutGroup.applyItem takes back.
 */
public final class ScreenTimeoutItemValue implements GtsSupplier {
    public final String packageName;
    public final long timeoutMillis;

    public ScreenTimeoutItemValue(String packageName, long timeoutMillis) {
        this.packageName = packageName;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object get(Object key) {
        // A null package name prints as "null".
        return this.packageName + "=" + this.timeoutMillis;
    }
}
