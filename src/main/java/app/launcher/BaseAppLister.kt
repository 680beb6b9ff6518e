/*
 * Provides an AppLister base whose interface methods report success, empty results or fixed
 * values, so subclasses override only what they need. Its own work is buildAppList, which reads
 * installedApps for each lazily created user handle through the package manager. It then keeps
 * packages that have a launch intent and are absent from the given entries.
 */
package app.launcher

import android.content.Context
import android.content.pm.PackageInfo
import android.os.UserHandle
import android.os.UserManager
import androidx.lifecycle.MutableLiveData
import model.AppInfo
import entries.AppEntry
import listers.AppLister
import app.util.AppLogger
import java.lang.reflect.InvocationTargetException

abstract class BaseAppLister(@JvmField val context: Context) : AppLister {
    /**
     * The runtime class name is part of the tag, so each subclass logs under its own tag.
     */
    private val tag = "GG.DA." + javaClass.name
    private val packageManagerLazy = lazy { context.packageManager }
    /**
     * Resolved once per instance, and always a one-element list holding user 0, so installedApps
     * queries only that user.
     */
    private val userHandlesLazy = lazy { val um = context.getSystemService(Context.USER_SERVICE) as UserManager
        AppLogger.info(tag, "userProfiles check false")
        listOf(UserHandle.of(0))
    }
    /**
     * Buffer that is reused, not reallocated; buildAppList clears it at the start of each call.
     */
    private val packageNamesLazy = lazy { ArrayList<String>() }

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("checkItems")
    override suspend fun checkItems(items: ArrayList<AppEntry>): Result<Boolean> = Result.success(true)

    override fun getStatusLiveData(): MutableLiveData<*>? = null

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("filterItems")
    override suspend fun filterItems(items: ArrayList<AppEntry>): Result<Boolean> = Result.success(true)

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("loadAddedItems")
    override suspend fun loadAddedItems(): Result<List<AppEntry>> = Result.success(emptyList())

    /**
     * Final and fixed: the mode is always 0 and setMode ignores its argument.
     */
    final override fun getMode(): Int = 0

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("refresh")
    override suspend fun refresh(): Result<List<AppEntry>> = Result.success(emptyList())

    override fun isSupported(): Boolean = true

    final override fun getEventLiveData(): MutableLiveData<Boolean>? = null

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isReady")
    override suspend fun isReady(): Result<Boolean> = Result.success(true)

    final override fun setMode(mode: Int) {}

    override fun isEnabled(): Boolean = true

    val installedApps: ArrayList<PackageInfo>
        get() {
            var packageList = ArrayList<PackageInfo>()
            val userHandles = userHandlesLazy.value
            AppLogger.info(tag, "getAppListInfo ${userHandles.size}")
            for (userHandle in userHandles) {
                try {
                    val pm = packageManagerLazy.value
                    val list = AppLogger.getInstalledPackagesAsUser(pm, userHandle.getIdentifier())
                    AppLogger.info(tag, "userHandle ${userHandle.getIdentifier()} ${list?.size ?: 0}")
                    if (list != null && list.isNotEmpty()) {
                        packageList.addAll(list)
                    }
                } catch (e: NoSuchMethodException) {
                    AppLogger.warn(tag, "  getInstalledPackagesAsUser$e")
                } catch (e: IllegalAccessException) {
                    AppLogger.warn(tag, "  getInstalledPackagesAsUser$e")
                } catch (e: InvocationTargetException) {
                    AppLogger.warn(tag, "  getInstalledPackagesAsUser$e")
                }
            }
            AppLogger.info(tag, "packageList ${packageList.size}")
            return packageList
        }

    fun buildAppList(items: ArrayList<AppEntry>): ArrayList<AppInfo> {
        val names = packageNamesLazy.value
        names.clear()
        for (e in items) {
            names.add(e.packageName())
        }
        val result = ArrayList<AppInfo>()
        val apps = installedApps
        for (pi in apps) {
            // Packages without applicationInfo are skipped. For example, with entries for a.b and
            // launchable installed packages a.b and c.d, only c.d becomes an AppInfo with its
            // label and uid.
            val ai = pi.applicationInfo ?: continue
            val pkg = ai.packageName
            val uid = ai.uid
            val pm = packageManagerLazy.value
            if (pm.getLaunchIntentForPackage(pkg) != null && !names.contains(pkg)) {
                val label = ai.loadLabel(pm).toString()
                result.add(AppInfo(pkg, label, uid))
            }
        }
        return result
    }

    companion object {
        /**
         * The first access to the handles triggers their one-time creation and its log line.
         */
        @JvmStatic
        fun createUserHandles(lister: BaseAppLister) = lister.userHandlesLazy.value
    }
}
