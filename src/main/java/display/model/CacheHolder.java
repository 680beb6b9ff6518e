package display.model;

import caching.BoundedCache;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();
    /**
     * One shared cache, created once with a bound of 20.
     */
    public final BoundedCache cache = new BoundedCache(20);
}
