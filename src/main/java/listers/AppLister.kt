/*
 * Common contract for every category's lister: two LiveData streams, an int mode with an enabled
 * flag, and suspend operations that return kotlin Result, so failures come back as values instead
 * of being thrown. Implementors supply only the getters; observeApps and observeMode are default
 * members that forward to them. Categories without an app list can answer the list operations with
 * trivial successes, as the high brightness lister does.
 */
package listers

import androidx.lifecycle.MutableLiveData
import entries.AppEntry

/**
 * What the use cases ask of each category: support, mode, and for the app-list categories the
 * stored apps (add = checkItems, remove = filterItems, addable = loadAddedItems, reload = refresh,
 * push the stored state to the device service = isReady).
 */
interface AppLister {
    /**
     * Either stream may be null when a category has no such data, and the star projection leaves
     * the element type to each implementor.
     */
    fun getStatusLiveData(): MutableLiveData<*>?
    fun getEventLiveData(): MutableLiveData<*>?
    fun getMode(): Int
    fun setMode(mode: Int)
    fun isSupported(): Boolean
    fun isEnabled(): Boolean
    // Java callers use the plain JVM name (a Result return type would mangle it).
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("checkItems")
    suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean>
    // Java callers use the plain JVM name (a Result return type would mangle it).
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("filterItems")
    suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean>
    // Java callers use the plain JVM name (a Result return type would mangle it).
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("loadAddedItems")
    suspend fun loadAddedItems(): Result<List<AppEntry>>
    // Java callers use the plain JVM name (a Result return type would mangle it).
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("refresh")
    suspend fun refresh(): Result<List<AppEntry>>
    // Java callers use the plain JVM name (a Result return type would mangle it).
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isReady")
    suspend fun isReady(): Result<Boolean>

    /**
     * These defaults delegate straight to the getters, so overriding a getter also changes what
     * these return.
     */
    fun observeApps(): MutableLiveData<*>? = getStatusLiveData()
    fun observeMode(): MutableLiveData<*>? = getEventLiveData()
}
