/*
 * Caches app icons by string key and loads missing ones on a single background thread, then sets
 * each icon on its ImageView from the main thread. The cache is touched only under its own lock.
 * pending remembers the latest key asked for each view, so a view reused for another key is not
 * given the older icon. pause and stop only gate delivery, and stop also empties the cache; loads
 * already queued still run.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.widget.ImageView
import app.util.AppLogger
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Loads app icons off the main thread and keeps them. A key is "package", "package:uid" (the icon
 * badged for the uid's user) or "package:className".
 */
class IconLoader private constructor(private val context: Context) {
    private val cache = HashMap<String, Drawable?>()
    private val pending = WeakHashMap<ImageView, String>()
    private val executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    @Volatile private var running = true

    fun start() { running = true }
    fun pause() { running = false }
    fun stop() {
        running = false
        synchronized(cache) { cache.clear() }
    }

    fun load(packageName: String, view: ImageView) = loadIcon(packageName, view)

    fun loadIcon(key: String, view: ImageView) {
        synchronized(cache) {
            if (cache.containsKey(key)) {
                // A cached null is returned too, which clears the view. An icon that failed to
                // load is therefore not retried until stop clears the cache.
                view.setImageDrawable(cache[key])
                return
            }
        }
        pending[view] = key
        executor.execute {
            var icon = AppLogger.getAppIcon(context, key.substringBefore(':'))
            // The text after the first colon is a uid only when it parses as an integer. A class
            // name, or no colon at all, leaves it null, so only the package part is used.
            val uid = key.substringAfter(':', "").toIntOrNull()
            if (icon != null && uid != null) {
                icon = context.packageManager.getUserBadgedIcon(icon, UserHandle.getUserHandleForUid(uid))
            }
            synchronized(cache) { cache[key] = icon }
            handler.post {
                if (running && pending[view] == key) view.setImageDrawable(icon)
            }
        }
    }

    companion object {
        @JvmStatic fun create(context: Context): IconLoader = IconLoader(context.applicationContext)
        /**
         * Each call builds a new loader with its own cache and its own thread.
         */
        @JvmStatic fun getInstance(context: Context): IconLoader = create(context)
    }
}
