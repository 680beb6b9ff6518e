/*
 * Robolectric tests of the app's start-up path. They cover the Application's WorkManager setup and
 * the work it enqueues, and the first-run redirect to the permission page. They also check which
 * feature rows and shortcuts appear for a given DeviceProfile, plus the main menu and the weekly
 * status analytics events. The double power key global settings and the category cache worker are
 * tested too. Workers are built through the same factory that WorkManager was given, and
 * DeviceProfile and WorkManager are reset after every test.
 */
package com.samsung.android.displayassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import analytics.AnalyticsExecutor;
import app.util.AppLogger;
import app.zenrora.core.DoublePowerKeyHelper;

import com.samsung.android.displayassistant.common.work.ShortcutWorker;
import com.samsung.android.displayassistant.common.work.WeeklyWorker;
import com.samsung.android.displayassistant.data.CachingWorker;
import com.samsung.android.zenrora.R;
import com.samsung.android.zenrora.presentation.ui.dev.TestKeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.main.ZenroRaMainActivity;
import com.samsung.android.zenrora.presentation.ui.permission.PermissionPageActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import standin.DeviceProfile;
import storage.CacheDao;

/** Issue 6 (app start, ST1-ST5) and issue 2 item 9 (DoublePowerKeyHelper's Settings.Global keys). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** WorkManager keeps its instance in statics: drop it, so the next Application start initialises its own. */
    @BeforeClass
    @AfterClass
    public static void resetWorkManager() throws Exception {
        // Clearing both fields before and after the class, and after each test, means no test
        // starts with an instance left over from another test or test class.
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Each test starts from DeviceProfile's defaults. The tests below change them freely:
        // thermistors, PMS version, floating features and categories.
        DeviceProfile.reset();
        resetWorkManager();
    }

    private ZenroRaMainActivity startMain() {
        // The app's own launch intent starts the main activity the way the launcher does.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ZenroRaMainActivity activity = Robolectric.buildActivity(ZenroRaMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void notFirstRun() {
        // commit() writes synchronously, so the next startMain already sees the app as not on its
        // first run.
        AppLogger.getPreferences(app).edit().putBoolean("pref_key_app_first_time_running", false).commit();
    }

    /** The worker as WorkManager would create it: through the factory of the configuration it was initialised with. */
    private ListenableWorker worker(Class<?> cls) {
        // The factory is taken from the live WorkManager configuration, so the worker under test
        // comes from the factory the Application actually installed.
        WorkerFactory factory = ((WorkManagerImpl) WorkManager.getInstance(app)).getConfiguration().getWorkerFactory();
        // The arguments are: a random id, empty input, no tags, default extras, run attempt 0 and
        // generation 0. Direct executors make work run on the calling thread. The two trailing
        // nulls are the progress and foreground updaters.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run), factory, null, null);
        // Uses the factory's own worker when it makes one, and otherwise falls back to creating
        // the class by reflection.
        return factory.createWorkerWithDefaultFallback(app, cls.getName(), params);
    }

    private static Intent clickAndNext(ZenroRaMainActivity activity, int id) {
        // getNextStartedActivity removes the entry it returns, so each call reads the next started
        // activity.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void st1_startEnqueuesWorkAndOpensPermissionPageThenMainScreen() throws Exception {
        // The app hands its worker factory to WorkManager and enqueues the shortcut and weekly work.
        assertSame(((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory(),
                ((WorkManagerImpl) WorkManager.getInstance(app)).getConfiguration().getWorkerFactory());
        // The shortcut work is found by the tag WorkManager adds from the worker's class name, and
        // exactly one item must exist.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(ShortcutWorker.class.getName()).get().size());
        // The weekly work is unique under this name and must be waiting in ENQUEUED.
        List<WorkInfo> weekly = WorkManager.getInstance(app).getWorkInfosForUniqueWork("GG.DA.worker.weekly").get();
        assertEquals(1, weekly.size());
        assertTrue(weekly.get(0).getTags().contains(WeeklyWorker.class.getName()));
        assertEquals(WorkInfo.State.ENQUEUED, weekly.get(0).getState());

        // First run: the permission page opens and the main screen finishes.
        ZenroRaMainActivity first = startMain();
        assertTrue(first.isFinishing());
        assertEquals(PermissionPageActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        notFirstRun();
        ZenroRaMainActivity main = startMain();
        assertFalse(main.isFinishing());
        // The screen timeout row is not expected here: this test does not grant DEVICE_POWER, and
        // the next test grants it before clicking that row.
        for (int id : new int[] {R.id.keep_screen_on_layout, R.id.screen_curtain_layout, R.id.refresh_rate_app_layout,
                R.id.high_brightness_layout, R.id.adaptive_brightness_layout}) {
            assertTrue(main.findViewById(id).isShown());
        }
    }

    @Test
    public void st2_rowsStartTheirFeaturesAndMenuOpensAboutPermissionsDeveloperTool() throws Exception {
        // DEVICE_POWER is granted so that the screen timeout row is shown and can be clicked.
        shadowOf(app).grantPermissions("android.permission.DEVICE_POWER");
        notFirstRun();
        ZenroRaMainActivity main = startMain();
        String[] features = {"ScreenTimeout", "KeepScreenOn", "RefreshRateApp", "ScreenCurtain", "HighBrightness", "AdaptiveBrightness"};
        int[] rows = {R.id.screen_timeout_layout, R.id.keep_screen_on_layout, R.id.refresh_rate_app_layout,
                R.id.screen_curtain_layout, R.id.high_brightness_layout, R.id.adaptive_brightness_layout};
        // The started action and class name both come from the feature name. For example,
        // KeepScreenOn gives an action ending in KeepScreenOnActivity and a class ending in
        // .KeepScreenOnActivity.
        for (int i = 0; i < rows.length; i++) {
            Intent started = clickAndNext(main, rows[i]);
            assertEquals("com.samsung.da.action." + features[i] + "Activity", started.getAction());
            assertTrue(started.getComponent().getClassName().endsWith("." + features[i] + "Activity"));
        }
        // Waits on the analytics executor so that events it was given before this point can be
        // found in the log.
        AnalyticsExecutor.executor.submit(() -> { }).get();
        // A string resource looked up by numeric id. Some logged event line must end with its
        // text.
        String keepOn = app.getString(2131886253);
        assertTrue(ShadowLog.getLogsForTag("SamsungAnalytics").stream().anyMatch(l -> l.msg.startsWith("event") && l.msg.endsWith(keepOn)));

        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // The developer entry stays hidden until pref_key_da_test_mode is set.
        assertFalse(menu.findItem(R.id.overflow_developer_mode).isVisible());
        main.onOptionsItemSelected(menu.findItem(R.id.overflow_action_bar));
        assertEquals("com.samsung.da.action.ACTION_START_ABOUT_ACTIVITY", shadowOf(main).getNextStartedActivity().getAction());
        main.onOptionsItemSelected(menu.findItem(R.id.overflow_permission_settings));
        Intent permissions = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionPageActivity.class.getName(), permissions.getComponent().getClassName());
        assertTrue(permissions.getBooleanExtra("called_from_menu", false));

        AppLogger.getPreferences(app).edit().putBoolean("pref_key_da_test_mode", true).commit();
        // Invalidating the menu and idling rebuilds it, and the rebuilt menu reads the test-mode
        // preference.
        main.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.findItem(R.id.overflow_developer_mode).isVisible());
        main.onOptionsItemSelected(menu.findItem(R.id.overflow_developer_mode));
        assertEquals(TestKeepScreenOnActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void st2_rowsOfMissingFeaturesAreHidden() {
        // No DEVICE_POWER, no high-brightness thermistor, no adaptive brightness (PMS too old), no HFR mode.
        DeviceProfile.thermistors.clear();
        DeviceProfile.pmsVersionCode = 100;
        // An HFR mode value of 0 hides the refresh rate row.
        DeviceProfile.floatingInts.put("SEC_FLOATING_FEATURE_LCD_CONFIG_HFR_MODE", 0);
        notFirstRun();
        ZenroRaMainActivity main = startMain();
        assertFalse(main.findViewById(R.id.screen_timeout_layout).isShown());
        assertFalse(main.findViewById(R.id.high_brightness_layout).isShown());
        assertFalse(main.findViewById(R.id.adaptive_brightness_layout).isShown());
        assertFalse(main.findViewById(R.id.refresh_rate_app_layout).isShown());
        // Keep screen on and screen curtain depend on none of the settings changed above, and stay
        // visible.
        assertTrue(main.findViewById(R.id.keep_screen_on_layout).isShown());
        assertTrue(main.findViewById(R.id.screen_curtain_layout).isShown());
    }

    /**
     * The qualifiers give an 800 by 1200 dp screen. Together with tablet characteristics, this
     * makes the main screen open a default pane.
     */
    @Test
    @Config(qualifiers = "w800dp-h1200dp")
    public void st2_tabletOpensADefaultPaneOnlyWhenLargeAndNothingSelected() {
        notFirstRun();
        // With tablet characteristics, the default pane opened is the keep screen on activity.
        DeviceProfile.systemProperties.put("ro.build.characteristics", "tablet");
        ZenroRaMainActivity main = startMain();
        assertEquals("com.samsung.da.action.KeepScreenOnActivity", shadowOf(main).getNextStartedActivity().getAction());

        // Phone characteristics: no default pane.
        DeviceProfile.systemProperties.put("ro.build.characteristics", "phone");
        assertEquals(null, shadowOf(startMain()).getNextStartedActivity());
    }

    private Set<String> dynamicShortcutIds() {
        Set<String> ids = new HashSet<>();
        for (ShortcutInfo info : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            ids.add(info.getId());
            // Every published shortcut must use its id as its intent action and carry
            // action_from=shortcut.
            assertEquals(info.getId(), info.getIntent().getAction());
            assertEquals("shortcut", info.getIntent().getStringExtra("action_from"));
        }
        return ids;
    }

    @Test
    public void st3_shortcutWorkPublishesSixShortcuts() throws Exception {
        // One dynamic shortcut per feature, compared as sets so that order does not matter.
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker(ShortcutWorker.class)).doWork());
        assertEquals(shortcutIds("KeepScreenOn", "ScreenCurtain", "ScreenTimeout", "AdaptiveBrightness", "HighBrightness", "RefreshRateApp"),
                dynamicShortcutIds());
    }

    @Test
    public void st3_shortcutsOfMissingFeaturesAreLeftOut() throws Exception {
        // Without thermistor 9 the SDHMS features (high brightness, refresh rate) are unsupported.
        DeviceProfile.thermistors.clear();
        ((Worker) worker(ShortcutWorker.class)).doWork();
        assertEquals(shortcutIds("KeepScreenOn", "ScreenCurtain", "ScreenTimeout", "AdaptiveBrightness"), dynamicShortcutIds());
    }

    private static Set<String> shortcutIds(String... features) {
        Set<String> ids = new HashSet<>();
        // Expected ids follow the same action pattern as the feature rows.
        for (String f : features) ids.add("com.samsung.da.action." + f + "Activity");
        return ids;
    }

    private List<String> statusLogs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SamsungAnalytics")) {
            // Only lines that begin with "status | " count. substring(9) drops exactly that
            // nine-character prefix, leaving for example "status_hbm | 0".
            if (item.msg.startsWith("status | ")) logs.add(item.msg.substring(9));
        }
        return logs;
    }

    @Test
    public void st4_weeklyWorkSendsStatusEventsWithCurtainDoublePress() {
        // One app with a 30000 ms timeout must be counted once and listed under the 30s bucket.
        DeviceProfile.screenOffTimeouts.put("com.example.reader", 30000L);
        DoublePowerKeyHelper.setDoublePowerKeyEnabled(app, true);
        // Clearing the log first keeps earlier events out of the assertions.
        ShadowLog.clear();
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker(WeeklyWorker.class)).doWork());
        List<String> logs = statusLogs();
        assertTrue(logs.contains("status_timeout_app_count | 1"));
        assertTrue(logs.contains("status_timeout_30s | com.example.reader"));
        assertTrue(logs.contains("status_hbm | 0"));
        assertTrue(logs.contains("status_darkening_ratio | 1"));
        // With the helper enabled, the double press is reported as screen curtain.
        assertTrue(logs.contains("status_double_power_key | screen curtain"));

        // Double press set to another app, then off.
        DoublePowerKeyHelper.setDoublePowerKeyEnabled(app, false);
        // Double press on with a different selected item is reported as other apps. Afterwards,
        // setting the flag to 0 is reported as off.
        Settings.Global.putInt(app.getContentResolver(), "function_key_config_doublepress", 1);
        Settings.Global.putString(app.getContentResolver(), "function_key_config_doublepress_selected_item", "other_app");
        ShadowLog.clear();
        ((Worker) worker(WeeklyWorker.class)).doWork();
        assertTrue(statusLogs().contains("status_double_power_key | other apps"));
        Settings.Global.putInt(app.getContentResolver(), "function_key_config_doublepress", 0);
        ShadowLog.clear();
        ((Worker) worker(WeeklyWorker.class)).doWork();
        assertTrue(statusLogs().contains("status_double_power_key | off"));
    }

    @Test
    public void item9_doublePowerKeyHelperWritesItsGlobalKeys() {
        DoublePowerKeyHelper.setDoublePowerKeyEnabled(app, true);
        // The default of -1 makes an unset key fail the assertion instead of reading as 0.
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), "function_key_config_doublepress", -1));
        assertEquals("display_assistant_key", Settings.Global.getString(app.getContentResolver(), "function_key_config_doublepress_selected_item"));
        // The selected actions value is a JSON object that maps the display_assistant_key entry to
        // screen_curtain.
        assertEquals("{\"display_assistant_key\":\"screen_curtain\"}",
                Settings.Global.getString(app.getContentResolver(), "function_key_config_doublepress_selected_actions"));
        assertTrue(Settings.Global.getString(app.getContentResolver(), "function_key_config_doublepress_intent").contains("StartScreenCurtain"));
        assertTrue(DoublePowerKeyHelper.isDoublePowerKeyOnWithType(app, "screen_curtain"));

        // Disabling is checked only through the on/off key and the type query.
        DoublePowerKeyHelper.setDoublePowerKeyEnabled(app, false);
        assertEquals(0, Settings.Global.getInt(app.getContentResolver(), "function_key_config_doublepress", -1));
        assertFalse(DoublePowerKeyHelper.isDoublePowerKeyOnWithType(app, "screen_curtain"));
    }

    private Integer cachedCategory(String pkg) throws Exception {
        // runBlocking with first reads one snapshot of the DataStore and returns. The Java lambda
        // serves as the suspend block, receiving the scope and the continuation.
        Preferences prefs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(new CacheDao(app).getStore().getData(), cont));
        // Keys are int preferences named after packages; a package that was never cached gives
        // null.
        return prefs.get(PreferencesKeys.intKey(pkg));
    }

    @Test
    public void st5_mainScreenEnqueuesCategoryWorkThatFillsTheCache() throws Exception {
        notFirstRun();
        startMain();
        // Opening the main screen enqueues the unique CACHE_APPS_CATEGORY work exactly once.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("CACHE_APPS_CATEGORY").get().size());

        // The category service answers 40 for this (launchable) package: it is cached as 33.
        DeviceProfile.appCategories.put(app.getPackageName(), 40);
        assertEquals(ListenableWorker.Result.success(), worker(CachingWorker.class).startWork().get());
        // The stored value differs from the service's answer, so the worker translates the
        // category before caching it.
        assertEquals(Integer.valueOf(33), cachedCategory(app.getPackageName()));
    }

    @Test
    public void st5_withoutTheServiceTheSixLatestLaunchablePackagesGet59AndOthers60() throws Exception {
        PackageManager pm = app.getPackageManager();
        // Seven launchable packages with lastUpdateTime from 1000 to 7000 ms; app0 is the oldest
        // and app6 the newest.
        for (int i = 0; i < 7; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example.app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.lastUpdateTime = 1000L * (i + 1);
            shadowOf(pm).installPackage(info);
            ComponentName main = new ComponentName(info.packageName, info.packageName + ".Main");
            shadowOf(pm).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(main, filter);
        }
        // With the category service marked unavailable, the worker falls back to ordering packages
        // by last update time.
        DeviceProfile.appCategoryServiceAvailable = false;
        worker(CachingWorker.class).startWork().get();
        // app6 (time 7000) and app1 (time 2000) are both among the six latest and get 59. app0
        // (time 1000) is the oldest and falls outside that set, so it gets 60.
        assertEquals(Integer.valueOf(59), cachedCategory("com.example.app6"));
        assertEquals(Integer.valueOf(59), cachedCategory("com.example.app1"));
        assertEquals(Integer.valueOf(60), cachedCategory("com.example.app0"));
    }
}
