/*
 * LinkedHashMap whose behaviour is set by the constructor. The no-argument form, kind 0, acts as a
 * map from Long to Integer: lookups, containment checks and removals with a key or value of
 * another type return false, null or the supplied default without touching the map, and it never
 * evicts. The capacity form, kind 1, leaves those calls to LinkedHashMap and drops the eldest
 * entry once an insert pushes the size past 128.
 */
package screentimeout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LimitedMap extends LinkedHashMap {
    public final int kind;

    public LimitedMap() {
        this.kind = 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (this.kind) {
            case 0:
                return !(key instanceof Long) ? false : super.containsKey((Long) key);
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (this.kind) {
            case 0:
                return !(value instanceof Integer) ? false : super.containsValue((Integer) value);
            default:
                return super.containsValue(value);
        }
    }

    @Override
    public final Object get(Object key) {
        switch (this.kind) {
            case 0:
                return !(key instanceof Long) ? null : (Integer) super.get((Long) key);
            default:
                return super.get(key);
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (this.kind) {
            case 0:
                // Example: getOrDefault(5, 7) with the Integer key 5 returns 7 even when 5L is
                // present, because 5 is not a Long.
                return !(key instanceof Long) ? defaultValue : (Integer) super.getOrDefault((Long) key, (Integer) defaultValue);
            default:
                return super.getOrDefault(key, defaultValue);
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (this.kind) {
            case 0:
                return !(key instanceof Long) ? null : (Integer) super.remove((Long) key);
            default:
                return super.remove(key);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (this.kind) {
            case 0:
                return (key instanceof Long) && (value instanceof Integer) && super.remove((Long) key, (Integer) value);
            default:
                return super.remove(key, value);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.kind) {
            case 1:
                // LinkedHashMap calls this after each insert; with 128 entries, adding a 129th
                // makes the size 129 and the first-inserted entry is removed.
                return size() > 128;
            default:
                return super.removeEldestEntry(entry);
        }
    }

    /**
     * initialCapacity is only the initial capacity; the limit stays 128.
     */
    public LimitedMap(int initialCapacity) {
        super(initialCapacity);
        this.kind = 1;
    }
}
