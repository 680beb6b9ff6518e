/*
 * Process-wide singleton holding one LruCache capped at size 20.
 */
package display.model;

import androidx.collection.LruCache;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();
    public final LruCache cache = new LruCache(20);
}
