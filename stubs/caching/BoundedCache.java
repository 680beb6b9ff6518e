// Stand-in: androidx.collection.LruCache (the Lottie composition cache) under the name caching.BoundedCache.
package caching;

public class BoundedCache extends androidx.collection.LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
