/*
 * Drives the data layer through the Hilt-generated SingletonComponent of the Robolectric
 * Application and checks that each use case changes both DAO rows and DeviceProfile state. The
 * component comes from the Application, so objects the tests obtain share the app-wide graph with
 * the code under test. Static state survives between tests, so DeviceProfile, RefreshRateData and
 * the two WorkManager singletons are cleared after every test, and WorkManager is also cleared
 * once before the class. DAO reads go through io, which blocks the test until the read finishes on
 * the IO dispatcher.
 */
package com.samsung.android.zenrora.data

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.datastore.preferences.core.intPreferencesKey
import app.devicehealth.RefreshRateData
import app.launcher.DisplayDataHolder
import app.presentation.screens.cacheAppsCategory
import com.samsung.android.zenrora.presentation.ui.main.MainViewModel
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.util.ResourceHelper
import usecases.AppSettings
import app.injection.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.AppCategory
import model.AppInfo
import androidx.work.impl.WorkManagerImpl
import app.util.ShadowUserPackages
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.AppRepository
import standin.DeviceProfile
import usecases.ModeUseCase
import usecases.SupportChecker
import usecases.CategoryAppsUseCase

/** Issue 5: the data layer (Room rows, device stand-ins, use cases, category cache) through the app's SingletonComponent. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUserPackages::class])
class DataLayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The cast holds only because the Hilt-generated Application implements
     * GeneratedComponentManager.
     */
    private val component = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent
    /**
     * This is a getter, so every access asks the provider again instead of caching one instance
     * per test object.
     */
    private val repository get() = component.repositoryProvider.get() as AppRepository

    @After
    fun tearDown() {
        DeviceProfile.reset()
        RefreshRateData.instance = null
        resetWorkManager()
    }

    companion object {
        /** Each test's Application initialises WorkManager only when no instance is left from an earlier test. */
        @JvmStatic
        @BeforeClass
        fun resetWorkManager() {
            // Both fields are private statics, so each one is made accessible and set to null with
            // a null receiver.
            for (name in arrayOf("sDefaultInstance", "sDelegatedInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
        }
    }

    /**
     * Every AppInfo gets userId 10100; quick-dim keys join the package and this id, so a.one
     * becomes a.one_10100.
     */
    private fun app(pkg: String, timeout: Long = 0L, autoDim: Boolean = false) = AppInfo(pkg, timeout, autoDim).apply { userId = 10100 }

    /**
     * Blocking DAO calls run on Dispatchers.IO while the caller waits for the result.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** DA1: add two apps with a timeout (one with auto dim), remove one, then 999999 removes the custom timeout. */
    @Test
    fun da1_timeoutAppsStoreRowsPmsAndQuickDim() = runBlocking {
        val add = CategoryAppsUseCase(repository, 0)
        val dao = component.createScreenTimeoutRepository().screenTimeoutDao
        // Rereads the whole table on each call, mapping package to timeout, so each assertion sees
        // the current rows.
        val rows = { io { dao.loadAll().associate { it.packageName to it.timeout } } }
        // Only this call checks its Result; getOrNull turns a failure into null, so a failure
        // shows as a mismatch instead of an exception.
        assertEquals(true, add.addApps(AppCategory.SCREEN_TIMEOUT_APPS, arrayListOf(app("a.one", 60000L, true))).getOrNull())
        add.addApps(AppCategory.SCREEN_TIMEOUT_APPS, arrayListOf(app("b.two", 120000L)))
        assertEquals(mapOf("a.one" to 60000L, "b.two" to 120000L), rows())
        assertEquals(mapOf("a.one" to 60000L, "b.two" to 120000L), HashMap(DeviceProfile.screenOffTimeouts))
        // Only a.one asked for auto dim, so it is the only quick-dim key.
        assertEquals(setOf("a.one_10100"), DeviceProfile.quickDimApps.keys)

        // The AppInfo passed here has autoDim false, yet the assertions below require its
        // quick-dim entry to be removed as well.
        SupportChecker(repository, 2).removeApps(AppCategory.SCREEN_TIMEOUT_APPS, arrayListOf(app("a.one", 60000L)))
        assertEquals(mapOf("b.two" to 120000L), rows())
        assertEquals(setOf("b.two"), DeviceProfile.screenOffTimeouts.keys)
        assertEquals(emptySet<String>(), DeviceProfile.quickDimApps.keys)

        add.addApps(AppCategory.SCREEN_TIMEOUT_APPS, arrayListOf(app("b.two", 999999L)))
        assertEquals(emptyMap<String, Long>(), rows())
        assertEquals(0, DeviceProfile.screenOffTimeouts.size)
    }

    /** DA2: adding and deleting low-refresh-rate apps changes the rows and the SDHMS list alike. */
    @Test
    fun da2_lowRefreshRateAppsRowsAndSdhms() = runBlocking {
        // The cast exposes loadAll; the names are sorted so that insertion order cannot affect the
        // comparison.
        val dao = component.displayDaoProvider.get() as dao.ConfigHolder
        val rows = { io { dao.loadAll().map { it.packageName }.sorted() } }
        CategoryAppsUseCase(repository, 0).addApps(AppCategory.STANDARD_REFRESH_RATE_APPS, arrayListOf(app("c.three"), app("d.four")))
        assertEquals(listOf("c.three", "d.four"), rows())
        assertEquals(listOf("c.three", "d.four"), DeviceProfile.lowRefreshRateApps.sorted())

        SupportChecker(repository, 2).removeApps(AppCategory.STANDARD_REFRESH_RATE_APPS, arrayListOf(app("c.three")))
        assertEquals(listOf("d.four"), rows())
        // A single remaining entry needs no sorting.
        assertEquals(listOf("d.four"), DeviceProfile.lowRefreshRateApps)
    }

    /** DA3: each support check answers from the device profile; the high brightness mode set reads back. */
    @Test
    fun da3_supportFromDeviceProfileAndHighBrightnessMode() {
        // These profile values give a mixed answer: the refresh-rate and timeout categories are
        // supported, while the brightness categories and auto dim are not.
        DeviceProfile.pmsVersionCode = 150
        DeviceProfile.sqdSupported = false
        DeviceProfile.sdhmsVersion = "1.4.0"
        val checker = component.createSupportChecker()
        // Every enum entry is mapped, so adding an AppCategory entry breaks the comparison until
        // the expected map lists it.
        val support = AppCategory.entries.associateWith { checker.isSupported(it) }
        assertEquals(mapOf(AppCategory.ADAPTIVE_BRIGHTNESS to false, AppCategory.HIGH_BRIGHTNESS_MODE to false,
            AppCategory.STANDARD_REFRESH_RATE_APPS to true, AppCategory.SCREEN_TIMEOUT_APPS to true,
            AppCategory.AUTO_DIM_APPS to false), support)

        val mode = ModeUseCase(repository, 2)
        // setMode has to persist the value, which getMode reads back, and also push it into
        // DeviceProfile; 1 gives true and 0 gives false.
        mode.setMode(AppCategory.HIGH_BRIGHTNESS_MODE, 1)
        assertEquals(1, mode.getMode(AppCategory.HIGH_BRIGHTNESS_MODE))
        assertEquals(true, DeviceProfile.highBrightnessMode)
        mode.setMode(AppCategory.HIGH_BRIGHTNESS_MODE, 0)
        assertEquals(0, mode.getMode(AppCategory.HIGH_BRIGHTNESS_MODE))
        assertEquals(false, DeviceProfile.highBrightnessMode)
    }

    /** DA3 with the default profile: a device with every feature reads supported. */
    @Test
    fun da3_fullDeviceSupportsAll() {
        val checker = component.createSupportChecker()
        // Relies on DeviceProfile's defaults, which every tearDown restores through reset.
        assertEquals(true, AppCategory.entries.all { checker.isSupported(it) })
    }

    /** DA4: the category worker fills the cache from the category service; an unknown package gets the default header. */
    @Test
    fun da4_categoryCacheFilledByWorkerWithFallback() = runBlocking {
        // Registers a MAIN/LAUNCHER activity for each package so both packages appear as
        // launchable apps to the category caching.
        for (pkg in listOf("e.five", "f.six")) {
            val main = ComponentName(pkg, "$pkg.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(main)
            shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // Only e.five gets a service code; f.six stays unknown to the service.
        DeviceProfile.appCategories["e.five"] = 7
        val holder = component.displayDataHolderProvider.get() as DisplayDataHolder
        cacheAppsCategory(MainViewModel(AppSettings(holder, 1)))
        // first() suspends, so an inner runBlocking reads the first Preferences snapshot on the IO
        // thread.
        val cached = { io { runBlocking { holder.store.store.data.first() } } }
        // Polls at most 400 rounds of 25 ms (about 10 s), idling the main looper each round so
        // posted work can run, and stops once f.six is cached.
        for (i in 0 until 400) { if (cached()[intPreferencesKey("f.six")] != null) break; Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        // The service's code 7 is kept as the app's 26; a package the service does not know (-1) as 58.
        assertEquals(26, cached()[intPreferencesKey("e.five")])
        assertEquals(58, cached()[intPreferencesKey("f.six")])
        // No header entry for 58, so the list builders use the default header; an uncached package (-1) gets it too.
        assertEquals(null, ResourceHelper.findById(58))
        assertEquals(2131886182, ResourceHelper.findById(-1)!!.labelRes)
    }
}
