package screentimeout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap with two behaviours. The no-arg constructor (kind 0) accepts only Long keys and
 * Integer values. The int constructor (kind 1) keeps at most 128 entries.
 */
public final class LimitedMap extends LinkedHashMap {
    public final int kind;

    public LimitedMap() {
        this.kind = 0;
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, a key or value of the wrong type yields false, null or the given
                // default, never ClassCastException.
                return !(obj instanceof Long) ? false : super.containsKey((Long) obj);
            default:
                return super.containsKey(obj);
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Integer) ? false : super.containsValue((Integer) obj);
            default:
                return super.containsValue(obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Long) ? null : (Integer) super.get((Long) obj);
            default:
                return super.get(obj);
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A non-Long key returns the caller's default unchanged.
                return !(obj instanceof Long) ? obj2 : (Integer) super.getOrDefault((Long) obj, (Integer) obj2);
            default:
                return super.getOrDefault(obj, obj2);
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof Long) ? null : (Integer) super.remove((Long) obj);
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return (obj instanceof Long) && (obj2 instanceof Integer) && super.remove((Long) obj, (Integer) obj2);
            default:
                return super.remove(obj, obj2);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.kind) {
            case 1:
                // Insertion order is kept, so the oldest entry is dropped once a put pushes the
                // size past 128.
                return size() > 128;
            default:
                return super.removeEldestEntry(entry);
        }
    }

    /**
     * i is only the initial capacity; the limit stays 128.
     */
    public LimitedMap(int i) {
        super(i);
        this.kind = 1;
    }
}
