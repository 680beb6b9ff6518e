package androidx.fragment.app

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.devicehealth.RefreshRateData
import entries.AppEntry
import listers.AppLister

/**
 * The high brightness mode lister (an app class under this name). a and enabled tell whether the
 * device supports the mode; e() is the saved mode (1 on, 0 off) and j() saves a mode and sets it
 * through SDHMS. isReady sets the saved mode again.
 */
class x_2(private val context: Context) : AppLister {
    private val refreshRateData = RefreshRateData.lock.getRefreshRateData(context)
    private val modeLiveData = MutableLiveData<Boolean>()
    @JvmField val a: Boolean = refreshRateData.isHighBrightnessSupported(context)
    @JvmField val enabled: Boolean = a

    fun e(): Int = PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY, 0)

    fun j(mode: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY, mode).apply()
        refreshRateData.setHighBrightnessMode(mode == 1)
        modeLiveData.postValue(mode == 1)
    }

    override fun getStatusLiveData(): MutableLiveData<*>? = null
    override fun getEventLiveData(): MutableLiveData<*>? = modeLiveData
    override fun getMode(): Int = e()
    override fun setMode(mode: Int) = j(mode)
    override fun isSupported(): Boolean = a
    override fun isEnabled(): Boolean = e() == 1
    override suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean> = Result.success(true)
    override suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean> = Result.success(true)
    override suspend fun loadAddedItems(): Result<List<AppEntry>> = Result.success(emptyList())
    override suspend fun refresh(): Result<List<AppEntry>> = Result.success(emptyList())

    override suspend fun isReady(): Result<Boolean> {
        j(e())
        return Result.success(true)
    }

    private companion object {
        const val KEY = "pref_key_high_brightness_mode"
    }
}
