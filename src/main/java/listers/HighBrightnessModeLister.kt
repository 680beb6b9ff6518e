/*
 * Stores high brightness mode as an int in the default shared preferences and mirrors every change
 * to RefreshRateData and to an event LiveData. The app-list operations do nothing and return
 * success, with empty lists where a list is expected. Calling isReady pushes the stored value to
 * the device even when nothing has changed.
 */
package listers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.devicehealth.RefreshRateData
import entries.AppEntry

/**
 * The high brightness mode lister. supported tells whether the device supports the mode;
 * savedMode() is the saved mode (1 on, 0 off) and applyMode() saves a mode and sets it through
 * SDHMS. isReady sets the saved mode again.
 */
class HighBrightnessModeLister(private val context: Context) : AppLister {
    private val refreshRateData = RefreshRateData.lock.getRefreshRateData(context)
    private val modeLiveData = MutableLiveData<Boolean>()
    /**
     * It is computed once at construction and never read again from RefreshRateData.
     */
    @JvmField val supported: Boolean = refreshRateData.isHighBrightnessSupported(context)

    fun savedMode(): Int = PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY, 0)

    fun applyMode(mode: Int) {
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new value
        // at once, so a following savedMode() already returns it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY, mode).apply()
        // Any mode other than 1 reaches the device as off, while the raw int is what gets stored.
        refreshRateData.setHighBrightnessMode(mode == 1)
        // postValue allows calls from any thread, and observers receive the boolean later on the
        // main thread.
        modeLiveData.postValue(mode == 1)
    }

    /**
     * There is no app list here, so the status stream is null.
     */
    override fun getStatusLiveData(): MutableLiveData<*>? = null
    override fun getEventLiveData(): MutableLiveData<*>? = modeLiveData
    override fun getMode(): Int = savedMode()
    override fun setMode(mode: Int) = applyMode(mode)
    override fun isSupported(): Boolean = supported
    override fun isEnabled(): Boolean = savedMode() == 1
    override suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean> = Result.success(true)
    override suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean> = Result.success(true)
    override suspend fun loadAddedItems(): Result<List<AppEntry>> = Result.success(emptyList())
    override suspend fun refresh(): Result<List<AppEntry>> = Result.success(emptyList())

    override suspend fun isReady(): Result<Boolean> {
        applyMode(savedMode())
        return Result.success(true)
    }

    private companion object {
        const val KEY = "pref_key_high_brightness_mode"
    }
}
