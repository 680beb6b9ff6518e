// Stand-in: GTS-cell SDK item: a key and a typed value (Integer/Long = FORMAT_INT, Boolean = FORMAT_BOOLEAN,
// anything else = FORMAT_TEXT).
package com.samsung.android.gtscell.data;

public class GtsItem {
    private final String key;
    private final Object typedValue;

    public GtsItem(String key, Object typedValue) {
        this.key = key;
        this.typedValue = typedValue;
    }

    public String getKey() {
        return key;
    }

    public Object getTypedValue() {
        return typedValue;
    }

    public GtsItemFormat getFormat() {
        Object value = getTypedValue();
        if (value instanceof Boolean) return GtsItemFormat.FORMAT_BOOLEAN;
        if (value instanceof Integer || value instanceof Long) return GtsItemFormat.FORMAT_INT;
        return GtsItemFormat.FORMAT_TEXT;
    }
}
