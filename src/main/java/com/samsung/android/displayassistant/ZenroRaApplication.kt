/*
 * Sets the app up at startup. It builds the worker factory map from the dependency-injection
 * component, initializes WorkManager with it, sets up diagnostics and analytics, schedules
 * shortcut and weekly work, and installs activity-embedding split rules. initInjection must run
 * before workManagerConfiguration is read, because that getter dereferences the factory built
 * there, so onCreate calls it first. Diagnostics setup, shortcut enqueueing and weekly scheduling
 * each catch their own failures, log them, and let the rest of startup continue. The embedding
 * steps clear registered rules under the backend lock before adding the pair, placeholder and
 * standalone rules.
 */
package com.samsung.android.displayassistant

import app.refreshrate.ui.AnalyticsLogger
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.samsung.android.displayassistant.common.work.ShortcutWorker
import com.samsung.android.displayassistant.common.work.WeeklyWorker
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.window.embedding.ActivityFilter
import androidx.window.embedding.SplitPairFilter
import com.samsung.android.utilityapp.common.aboutpage.AboutActivity
import com.samsung.android.zenrora.presentation.ui.adaptivebrightness.AdaptiveBrightnessActivity
import com.samsung.android.zenrora.presentation.ui.brightness.HighBrightnessActivity
import com.samsung.android.zenrora.presentation.ui.dev.TestKeepScreenOnActivity
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnActivity
import com.samsung.android.zenrora.presentation.ui.main.ZenroRaMainActivity
import com.samsung.android.zenrora.presentation.ui.permission.PermissionPageActivity
import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainActivity
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.injection.SingletonComponent
import diagmon.DiagMonSetup
import embedding.ActivityPairRule
import embedding.BackendFactory
import embedding.backend.EmbeddingComponent
import embedding.backend.ExtensionBackend
import embedding.PlaceholderRule
import embedding.StandaloneActivityRule
import app.constraint.ErrorLog
import generated.AppComponentSupplier
import generated.ProviderMapBuilder
import app.device.DeviceUtils
import dagger.hilt.internal.GeneratedComponentManager
import app.zenrora.core.PowerAllowlistUtils
import splitrules.SplitRuleUtils
import tracking.AnalyticsDelegate
import app.util.AppLogger
import work.BaseRequestBuilder
import work.RequestBuilder
import workers.MappedWorkerFactory
import workmanager.UniqueWorkContinuation
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeUnit

class ZenroRaApplication : Application(), Configuration.Provider, GeneratedComponentManager<Any> {
    /**
     * Holds the generated component; generatedComponent and initInjection both read it, and
     * initInjection casts it to SingletonComponent.
     */
    private val hiltManager: ApplicationComponentManager = ApplicationComponentManager(AppComponentSupplier(10, this))
    override fun generatedComponent(): Any = hiltManager.generatedComponent()
    val diagMonServiceId = "YOUR_DIAGMON_SERVICE_ID"

    /**
     * Worker factory built by initInjection; it is null until then, and workManagerConfiguration
     * throws on that null.
     */
    private var appComponent: MappedWorkerFactory? = null
    /**
     * Guards initInjection so the component is prepared and the factory built only once, even if
     * it is called again.
     */
    private var initialized: Boolean = false

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(appComponent!!).build()

    private fun initInjection() {
        if (!initialized) {
            initialized = true
            val singletonComponent = hiltManager.generatedComponent() as SingletonComponent
            singletonComponent.prepare()

            // Each contribution key is a worker's fully qualified class name, paired with that
            // worker's factory provider from the singleton component, so the three injected
            // workers can be built with their dependencies.
            val mapBuilder = ProviderMapBuilder(3)
            val cachingWorkerProvider = singletonComponent.cachingWorkerFactoryProvider
            val contributions = mapBuilder.contributions
            contributions.put("com.samsung.android.displayassistant.data.CachingWorker", cachingWorkerProvider)
            contributions.put("com.samsung.android.displayassistant.common.work.ShortcutWorker", singletonComponent.shortcutWorkerFactoryProvider)
            contributions.put("com.samsung.android.displayassistant.common.work.WeeklyWorker", singletonComponent.weeklyWorkerFactoryProvider)
            // Wraps the map read-only; the empty map is only substituted when nothing was
            // contributed, which cannot happen with the three entries above.
            val workerFactories =
                if (contributions.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(contributions)
            appComponent = MappedWorkerFactory(workerFactories)
        }
    }

    /**
     * initInjection runs before super.onCreate and before WorkManager is initialized, because the
     * configuration passed there needs the factory; the isInitialized check skips a second
     * initialization.
     */
    override fun onCreate() {
        initInjection()
        super.onCreate()
        // Library manifests are not merged, so no startup initializer sets WorkManager up.
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, workManagerConfiguration)

        AnalyticsLogger.delegate = AnalyticsDelegate(this)

        val key = diagMonServiceId
        AppLogger.info("GG-DiagMonLog", "setUp : " + getPackageName())

        // Diagnostics setup catches both exceptions and errors and logs each, so a failure here
        // does not stop the rest of onCreate.
        try {
            DiagMonSetup.setUp(this, key)
            DiagMonSetup.enable(this)
        } catch (e: Exception) {
            ErrorLog.log(" setup exception ", e, "GG-DiagMonLog")
        } catch (e: Error) {
            AppLogger.error("GG-DiagMonLog", " setup error " + e)
        }

        val context = getApplicationContext()
        try {
            // A non-unique one-time request, so each process start enqueues another shortcut
            // update; enqueue failures are logged and startup continues.
            val shortcutWorkerWorkRequest = androidx.work.OneTimeWorkRequest.Builder(ShortcutWorker::class.java).build()
            WorkManager.getInstance(context).enqueue(shortcutWorkerWorkRequest)
        } catch (e: Exception) {
            AppLogger.error("GG.DA.ShortcutWorkManager", e.toString())
        }
        PowerAllowlistUtils.addToPowerSaveAllowlist(this)

        val applicationContext = applicationContext
        val backend = BackendFactory.getBackend(applicationContext)
        val ruleRegistry = backend.registry
        val component = EmbeddingComponent(backend)
        val context2 = applicationContext
        val embeddingLock = ExtensionBackend.lock
        embeddingLock.lock()
        // Clears every registered rule and rule tag under the backend lock. If an adapter exists,
        // it receives a snapshot of the now-empty set, so earlier rules are dropped before the
        // ones below are added.
        try {
            ruleRegistry.rules.clear()
            ruleRegistry.rulesByTag.clear()
            val adapter = backend.adapter
            if (adapter != null) {
                embeddingLock.lock()
                val set = try {
                    ruleRegistry.rules.toSet()
                } finally {
                    embeddingLock.unlock()
                }
                adapter.applyRules(set)
            }
        } finally {
            embeddingLock.unlock()
        }

        // Six detail activities each get a pair filter, and all are registered together as one
        // pair rule with the default split attributes.
        val availableActivities: MutableSet<SplitPairFilter> = HashSet()
        val defaultActivity = ScreenTimeoutActivity::class.java
        availableActivities.add(
            SplitRuleUtils.createPairFilter(
                context2, ScreenTimeoutActivity::class.java
            )
        )
        availableActivities.add(
            SplitRuleUtils.createPairFilter(
                context2,
                RefreshRateAppActivity::class.java
            )
        )
        availableActivities.add(
            SplitRuleUtils.createPairFilter(
                context2,
                HighBrightnessActivity::class.java
            )
        )
        availableActivities.add(
            SplitRuleUtils.createPairFilter(
                context2, KeepScreenOnActivity::class.java
            )
        )
        availableActivities.add(
            SplitRuleUtils.createPairFilter(
                context2, ScreenCurtainActivity::class.java
            )
        )
        availableActivities.add(
            SplitRuleUtils.createPairFilter(
                context2, AdaptiveBrightnessActivity::class.java
            )
        )
        component.addRule(
            ActivityPairRule(
                availableActivities,
                SplitRuleUtils.defaultSplitAttributes()
            )
        )

        val mainActivityFilters = setOf(ActivityFilter(ComponentName(context2, ZenroRaMainActivity::class.java), null))

        // Non-fold devices use KeepScreenOnActivity as the placeholder beside the main activity;
        // fold devices use ScreenTimeoutActivity.
        val placeholderActivity =
            if (!DeviceUtils.isFoldDevice()) KeepScreenOnActivity::class.java
            else defaultActivity

        component.addRule(
            PlaceholderRule(
                mainActivityFilters, Intent(context2, placeholderActivity), SplitRuleUtils.defaultSplitAttributes()
            )
        )

        // These three activities are kept out of splits by a standalone rule.
        component.addRule(
            StandaloneActivityRule(
                setOf(
                    ActivityFilter(ComponentName(context2, AboutActivity::class.java), null),
                    ActivityFilter(ComponentName(context2, PermissionPageActivity::class.java), null),
                    ActivityFilter(ComponentName(context2, TestKeepScreenOnActivity::class.java), null)
                )
            )
        )

        val applicationContext1 = applicationContext
        try {
            // Repeats every 7 days. The 1-hour initial delay is 3,600,000 ms, and the check below
            // throws only when adding that to the current time would pass Long.MAX_VALUE.
            val weeklyStatusWorkRequestBuilder: BaseRequestBuilder = RequestBuilder(WeeklyWorker::class.java, 7, TimeUnit.DAYS)
            // first run is delayed by one hour
            val unit = TimeUnit.HOURS
            weeklyStatusWorkRequestBuilder.workSpec.initialDelay = unit.toMillis(1L)
            if (Long.MAX_VALUE - System.currentTimeMillis() <= weeklyStatusWorkRequestBuilder.workSpec.initialDelay) {
                throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
            }
            weeklyStatusWorkRequestBuilder.tags.add("GG.DA.worker.weekly")
            val weeklyStatusWorkRequest = weeklyStatusWorkRequestBuilder.build()
            val workManager = WorkManager.getInstance(applicationContext1.getApplicationContext())
            // Enqueued as unique work under the same name as its tag, with the given policy code
            // and a single request; any exception while building or enqueuing is logged.
            UniqueWorkContinuation(
                workManager,
                "GG.DA.worker.weekly",
                2,
                Collections.singletonList(weeklyStatusWorkRequest)
            ).enqueue()
        } catch (exception: Exception) {
            AppLogger.error("GG.DA.WeeklyWorkManager", exception.toString())
        }
    }
}
