package listers

import androidx.lifecycle.MutableLiveData
import entries.AppEntry

/**
 * What the use cases ask of each category: support, mode, and for the app-list categories the
 * stored apps (add = checkItems, remove = filterItems, addable = loadAddedItems, reload = refresh,
 * push the stored state to the device service = isReady).
 */
interface AppLister {
    fun getStatusLiveData(): MutableLiveData<*>?
    fun getEventLiveData(): MutableLiveData<*>?
    fun getMode(): Int
    fun setMode(mode: Int)
    fun isSupported(): Boolean
    fun isEnabled(): Boolean
    suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean>
    suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean>
    suspend fun loadAddedItems(): Result<List<AppEntry>>
    suspend fun refresh(): Result<List<AppEntry>>
    suspend fun isReady(): Result<Boolean>

    fun observeApps(): MutableLiveData<*>? = getStatusLiveData()
    fun observeMode(): MutableLiveData<*>? = getEventLiveData()
}
