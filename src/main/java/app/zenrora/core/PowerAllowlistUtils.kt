/*
 * Adds the running application to the device-idle power-save allowlist and builds a set of package
 * names drawn from recent usage and from installed apps. addToPowerSaveAllowlist gets the
 * deviceidle binder from getDeviceIdleBinder and checks isPowerSaveAllowListed first, so
 * addPowerSaveWhitelistApp is called only when the package is not yet listed. Every failure on
 * that path is logged, not thrown. getPackagesToAllowlist keeps only packages that have a launch
 * intent, the same test getLaunchablePackageNames uses.
 */
package app.zenrora.core

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.IDeviceIdleController
import android.os.UserManager
import com.samsung.android.displayassistant.ZenroRaApplication
import app.constraint.ErrorLog
import app.util.AppLogger
import android.app.Activity
import viewpager.TimestampComparator

object PowerAllowlistUtils {
    /**
     * The method stops early, with only a log line, in three cases: there is no binder, the
     * package is already allowlisted, or no controller can be built. Exceptions from the
     * reflective lookup or the binder call are caught here, so callers never see a failure.
     */
    fun addToPowerSaveAllowlist(application: ZenroRaApplication) {
        try {
            val binder = getDeviceIdleBinder()
            if (binder == null) {
                AppLogger.info("GG.DA.PackageUtils", "deviceIdleBinder is null")
            } else if (isPowerSaveAllowListed(application, binder)) {
                AppLogger.info("GG.DA.PackageUtils", "isPowerSaveAllowListed")
            } else {
                val packageName = application.packageName
                val controller = IDeviceIdleController.Stub.asInterface(binder)
                if (controller == null) {
                    AppLogger.info("GG.DA.PackageUtils", "IDeviceIdleController is null")
                } else {
                    controller.addPowerSaveWhitelistApp(packageName)
                }
            }
        } catch (e: Exception) {
            ErrorLog.log("addToPowerSaveAllowlistApp: ", e, "GG.DA.PackageUtils")
        }
    }

    /**
     * Returns the union of recently used launchable packages and up to six launchable installed
     * packages taken from the front of a list sorted by TimestampComparator(4). The HashSet merges
     * packages that appear in both sources.
     */
    fun getPackagesToAllowlist(context: Context): HashSet<String> {
        val packageNamesToAllowlist = HashSet<String>()
        val packagesUsedWithin7days = mutableListOf<String>()
        // The launchable names go into a hash set so that each usage event is checked by lookup
        // rather than by scanning the list.
        val launchables = getLaunchablePackageNames(context)
        val launchableSet = launchables.toHashSet()
        val usageStatsManager =
            context.getSystemService("usagestats") as UsageStatsManager
        val currTime = System.currentTimeMillis()
        // The event window ends now and starts DurationConstants.weekMillis earlier.
        val start = currTime - DurationConstants.weekMillis
        val usageEvents = usageStatsManager.queryEvents(start, currTime)
        usageStatsManager.queryAndAggregateUsageStats(start, currTime)
        // getNextEvent fills a fresh Event on each pass. A package is added once for every
        // matching event, and the result set later removes the repeats.
        while (usageEvents.hasNextEvent()) {
            val event = UsageEvents.Event()
            usageEvents.getNextEvent(event)
            val packageName = event.packageName
            if (launchableSet.contains(packageName)) {
                packagesUsedWithin7days.add(packageName)
            }
        }
        val it = packagesUsedWithin7days.iterator()
        while (it.hasNext()) {
            packageNamesToAllowlist.add(it.next())
        }
        val packagesSortedByManualInstallsUpdatesOrDowngrades =
            mutableListOf<String>()
        val packageArrayList = mutableListOf<TimestampedText>()
        // Packages are gathered for every profile of the current user. Only those with a launch
        // intent are kept, each paired with its lastUpdateTime.
        val service = context.getSystemService("user") as UserManager
        val userProfiles = service.userProfiles
        val packageManager = context.packageManager
        val it2 = userProfiles.iterator()
        while (it2.hasNext()) {
            val list =
                AppLogger.getInstalledPackages(
                    packageManager,
                    it2.next().getIdentifier()
                )
            if (list != null) {
                val it3 = list.iterator()
                while (it3.hasNext()) {
                    val next = it3.next()
                    val packageInfo = next
                    // The !! throws if a PackageInfo has no applicationInfo, and nothing in this
                    // method catches it.
                    val installedPackage = packageInfo.applicationInfo!!.packageName
                    val lastUpdateTime = packageInfo.lastUpdateTime
                    val launchIntentForPackage =
                        packageManager.getLaunchIntentForPackage(installedPackage)
                    if (launchIntentForPackage != null) {
                        packageArrayList.add(TimestampedText(installedPackage, lastUpdateTime))
                    }
                }
            }
        }
        if (packageArrayList.size > 1) {
            packageArrayList.sortWith(TimestampComparator(4))
        }
        // lastIndex caps the take at six entries. With 10 packages it is min(9, 5) = 5, so indices
        // 0 to 5 are taken. With 3 packages it is 2, so all three are taken. With none it is -1,
        // and the loop is skipped.
        val lastIndex = Math.min(packageArrayList.size - 1, 5)
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                val index = i
                i++
                packagesSortedByManualInstallsUpdatesOrDowngrades.add(packageArrayList[index].text)
                if (index == lastIndex) {
                    break
                }
            }
        }
        val it4 = packagesSortedByManualInstallsUpdatesOrDowngrades.iterator()
        while (it4.hasNext()) {
            packageNamesToAllowlist.add(it4.next())
        }
        return packageNamesToAllowlist
    }

    /**
     * Returns null when reflection fails. It also returns null when the service is missing,
     * because a null from getService makes the non-null cast throw and the catch then returns
     * null.
     */
    fun getDeviceIdleBinder(): IBinder? {
        try {
            // ServiceManager is a hidden API, so it is reached through reflection
            val klass = Class.forName("android.os.ServiceManager")
            val method = klass.getMethod("getService", String::class.java)
            return method.invoke(null, "deviceidle") as IBinder
        } catch (e: Exception) {
            ErrorLog.log("addToPowerSaveAllowlistApp: ", e, "GG.DA.PackageUtils")
            return null
        }
    }

    /**
     * Lists every package with a launch intent across all profiles of the current user. A package
     * installed in several profiles appears once per profile, and getPackagesToAllowlist merges
     * these by converting the list to a set.
     */
    fun getLaunchablePackageNames(context: Context): ArrayList<String> {
        val launchablePackages = ArrayList<String>()
        val service = context.getSystemService("user") as UserManager
        val userProfiles = service.userProfiles
        val packageManager = context.packageManager
        
        val it = userProfiles.iterator()
        while (it.hasNext()) {
            val list = AppLogger.getInstalledPackages(
                packageManager, 
                it.next().getIdentifier()
            )
            if (list != null) {
                    val it2 = list.iterator()
                    while (it2.hasNext()) {
                    val packageInfo = it2.next()
                    val packageName = packageInfo.applicationInfo!!.packageName
                        val intent = packageManager.getLaunchIntentForPackage(packageName)
                        if (intent != null) {
                        launchablePackages.add(packageName)
                        }
                    }
            }
        }
        return launchablePackages
    }

    /**
     * Returns false instead of throwing when no controller can be built or the binder call fails,
     * so callers treat errors the same as not allowlisted.
     */
    fun isPowerSaveAllowListed(
        application: ZenroRaApplication,
        binder: IBinder,
    ): Boolean {
        try {
            val packageName = application.packageName
            val controller = IDeviceIdleController.Stub.asInterface(binder)
            if (controller == null) {
                AppLogger.info("GG.DA.PackageUtils", "IDeviceIdleController is null")
                return false
            }
            return controller.isPowerSaveWhitelistApp(packageName)
        } catch (e: Exception) {
            ErrorLog.log("isPowerSaveAllowListed: ", e, "GG.DA.PackageUtils")
            return false
        }
    }

    /**
     * Sends an implicit intent that carries only the action. If no activity handles it, the
     * failure is logged and the method returns normally.
     */
    fun startActivityWithAction(activity: Activity, action: String) {
        val intent = Intent().apply {
            this.action = action
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.error("GG.DA.PackageUtils", "startActivityIntent: $e")
        }
    }
}
