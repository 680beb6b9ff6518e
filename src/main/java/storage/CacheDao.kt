/*
 * Buffers category codes in memory and writes them to a Preferences DataStore in one edit, each as
 * an int preference keyed by package name. The store is reached through the application context,
 * so every CacheDao instance shares it. Codes exist only in memory until commitChanges runs.
 */
package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.ConcurrentHashMap

private val Context.daDataStore: DataStore<Preferences> by preferencesDataStore(name = "daDataStorePreference")

/**
 * The app-category cache: one int per package name in the "daDataStorePreference" store (one per
 * process). updateCategory collects codes; commitChanges writes the collected codes in one edit.
 */
class CacheDao(@JvmField val context: Context) {
    val store: DataStore<Preferences> get() = context.applicationContext.daDataStore
    private val pending = ConcurrentHashMap<String, Int>()

    fun updateCategory(packageName: String, category: Int) {
        // A later code for the same package replaces the earlier one before it is committed.
        pending[packageName] = category
    }

    suspend fun commitChanges() {
        // The snapshot means codes added while the edit runs wait for the next commit.
        val changes = HashMap(pending)
        store.edit { prefs -> changes.forEach { (pkg, category) -> prefs[intPreferencesKey(pkg)] = category } }
        // Runs only after the edit returns; if the edit throws, the pending codes remain for the
        // next call.
        changes.keys.forEach { pending.remove(it) }
    }
}
