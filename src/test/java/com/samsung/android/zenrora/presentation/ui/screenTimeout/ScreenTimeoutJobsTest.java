/*
 * Robolectric tests drive the per-app screen timeout screen from start to finish. Each test
 * installs launchable packages through ShadowUserPackages and opens the activity at a known system
 * timeout. It ticks list rows, answers the TimeoutPicker dialog, and then checks that three stores
 * agree: the screen_timeout_apps table read straight from the database file, the static
 * DeviceProfile maps and the fragment adapter's rows. Because the screen loads its list off the
 * main thread, the helpers poll the main looper rather than idling once. The add helper must
 * follow open. The last tests hand lists straight to MainFragmentObserver to check how the main
 * screen groups stored timeouts.
 */
package com.samsung.android.zenrora.presentation.ui.screenTimeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.zenrora.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import app.util.ShadowUserPackages;
import app.presentation.screens.MainFragmentObserver;
import app.presentation.screens.ZenroRaMainFragment;
import com.samsung.android.zenrora.presentation.ui.common.view.ScreenTimeoutMainContentView;
import com.samsung.android.zenrora.presentation.ui.main.ZenroRaMainActivity;
import app.zenrora.core.ChangeType;
import model.AppInfo;
import screentimeout.ScreenTimeoutFragment;
import screentimeout.TimeoutPicker;
import standin.DeviceProfile;
import storage.CacheDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Issue 8: per-app screen timeout screen, timeout picker and the main screen's timeout card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUserPackages.class)
public class ScreenTimeoutJobsTest {
    /**
     * One Application serves every helper: package installs, settings writes, the activity intent
     * and the database path all go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // DeviceProfile is read through static fields, so without this reset the timeouts and
        // quick-dim entries written by one test would still be there in the next.
        DeviceProfile.reset();
    }

    private void install(String pkg, String label) {
        // Installing goes through the ShadowUserPackages shadow named in @Config, so the package
        // shows up in the screen's app list under the given label.
        ShadowUserPackages.installLaunchable(app, pkg, label);
    }

    /** Lets the loaders' background work and the main looper run until done holds (at most 10 s). */
    private static void idleUntil(java.util.function.BooleanSupplier done) {
        // The loop polls at most 100 times with a 100 ms real sleep each time and stops as soon as
        // done holds. It never fails by itself: on timeout it just returns, and the caller's next
        // assertion reports the problem.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            // The real sleep gives the loaders' background threads time to finish. An interrupt is
            // swallowed so the polling keeps going.
            try { Thread.sleep(100); } catch (InterruptedException e) { }
        }
        // One last idle runs whatever the finished work posted to the main thread after the final
        // check of done.
        ShadowLooper.idleMainLooper();
    }

    private static void idle() {
        // This is a fixed wait of five rounds, about half a second, for steps that have no
        // condition to wait on, such as observers reacting to a settings change.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(100); } catch (InterruptedException e) { }
        }
        ShadowLooper.idleMainLooper();
    }

    private Map<String, Long> dbRows() {
        Map<String, Long> rows = new TreeMap<>();
        // The database file is opened read-only on a separate connection, so the test sees only
        // rows the app has written, not its in-memory state.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("ZenroRaApp.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // A TreeMap keeps the packages sorted, so a failed assertEquals prints both maps in the
        // same order.
        try (Cursor c = db.rawQuery("SELECT packageName, timeout FROM screen_timeout_apps", null)) {
            while (c.moveToNext()) rows.put(c.getString(0), c.getLong(1));
        } finally {
            // Closing in finally releases the extra connection even if the query or the cursor
            // throws.
            db.close();
        }
        return rows;
    }

    private void setSystemTimeout(int millis) {
        // After writing the setting, the test sends notifyChange on that URI itself so that
        // observers on SCREEN_OFF_TIMEOUT run. The idle then lets them react.
        android.provider.Settings.System.putInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, millis);
        app.getContentResolver().notifyChange(android.provider.Settings.System.getUriFor(android.provider.Settings.System.SCREEN_OFF_TIMEOUT), null);
        idle();
    }

    private ScreenTimeoutActivity open() {
        // The system timeout is set to 60000 ms before the screen opens, so the picker later opens
        // on the 1-minute option at index 2.
        setSystemTimeout(60000);
        Intent intent = new Intent("com.samsung.da.action.ScreenTimeoutActivity").setClassName(app, ScreenTimeoutActivity.class.getName());
        // setup() runs create, start and resume, so the fragment is in fragment_container_view
        // before the idle lets its loaders run.
        ScreenTimeoutActivity activity = Robolectric.buildActivity(ScreenTimeoutActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static ScreenTimeoutFragment fragment(ScreenTimeoutActivity activity) {
        return (ScreenTimeoutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    private static View row(ScreenTimeoutFragment fragment, int position) {
        RecyclerView list = fragment.getBinding().itemList;
        // The list has no parent to lay it out, so it is measured and laid out at 1080 x 4000 px.
        // Until this happens the RecyclerView binds no view holders and the lookup below returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // An unknown package gives position -1, and that or a row outside the laid-out height
        // makes this throw a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Add mode: ticks the packages, OK, then the picker's option (1 = 30 seconds) with auto dim, Apply. */
    private ScreenTimeoutFragment add(ScreenTimeoutActivity activity, String... packages) {
        // clickMenuItem returns true only if the activity handled the item, and this switches the
        // screen into add mode.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_selectedItemAdd));
        ScreenTimeoutFragment fragment = fragment(activity);
        // The candidate list loads in the background, so the helper waits until the last requested
        // package has an adapter position.
        idleUntil(() -> position(fragment, packages[packages.length - 1]) >= 0);
        // Positions are looked up again for each package, so the order of the packages argument
        // does not matter.
        for (String pkg : packages) row(fragment, position(fragment, pkg)).performClick();
        assertEquals(View.VISIBLE, activity.mainBinding.contentLayout.getVisibility()); // Cancel/OK row
        assertTrue(activity.mainBinding.secondButton.isEnabled());
        activity.mainBinding.secondButton.performClick();
        TimeoutPicker picker = fragment.picker;
        assertTrue(picker.dialog.isShowing());
        // Index 2 follows from the 60000 ms set in open(). Raising the setting to 120000 while the
        // dialog is showing moves the selection to index 3, which shows the picker watches the
        // setting.
        assertEquals(2, picker.mAdapter.selectedIndex); // opens on the system timeout (1 minute)
        setSystemTimeout(120000); // and follows it while open
        assertEquals(3, picker.mAdapter.selectedIndex);
        pick(picker, 1);
        picker.mBinding.switchView.performClick(); // auto dim on
        picker.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait covers both stores, one DeviceProfile timeout per package and one adapter app
        // row per package, because they are written at different times.
        idleUntil(() -> DeviceProfile.screenOffTimeouts.size() == packages.length && apps(fragment).size() == packages.length);
        return fragment;
    }

    private static void pick(TimeoutPicker picker, int option) {
        // measure(0, 0) passes UNSPECIFIED specs. The fixed 1000 x 2000 layout then binds the
        // option rows so the chosen one can be found and clicked.
        picker.mRecyclerView.measure(0, 0);
        picker.mRecyclerView.layout(0, 0, 1000, 2000);
        // The click is sent to the row's item_container child rather than to the item view itself.
        picker.mRecyclerView.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.item_container).performClick();
    }

    /** TO1: Add, tick two apps, OK, 30 seconds with auto dim, Apply: stored everywhere and listed with label and tag. */
    @Test
    public void to1_addTwoAppsWithPicker() {
        install("com.example.one", "One");
        install("com.example.two", "Two");
        ScreenTimeoutActivity activity = open();
        ScreenTimeoutFragment fragment = add(activity, "com.example.one", "com.example.two");

        Map<String, Long> expected = new TreeMap<>();
        // Option 1 in the picker gives 30000 ms, so both ticked packages are expected at that
        // value in the table.
        expected.put("com.example.one", 30000L);
        expected.put("com.example.two", 30000L);
        assertEquals(expected, dbRows());
        assertEquals(Long.valueOf(30000L), DeviceProfile.screenOffTimeouts.get("com.example.one"));
        assertEquals(Long.valueOf(30000L), DeviceProfile.screenOffTimeouts.get("com.example.two"));
        // Two quick-dim entries follow from the auto dim switch that add() turned on before Apply.
        assertEquals(2, DeviceProfile.quickDimApps.size());
        assertEquals(2, apps(fragment).size());
        // After Apply the Cancel/OK row is hidden again, which shows the screen has left add mode.
        assertEquals(View.GONE, activity.mainBinding.contentLayout.getVisibility());
        // apps(fragment).get(0) gives the first app row's position, skipping any header rows above
        // it.
        View listed = row(fragment, apps(fragment).get(0));
        assertEquals(app.getString(R.string.timeout_30s), ((TextView) listed.findViewById(R.id.timeout_item_button)).getText().toString());
        assertEquals(View.VISIBLE, listed.findViewById(R.id.timeout_item_auto_dim).getVisibility());

        // The list the screen holds may name an app uninstalled since: that app gets no row.
        shadowOf(app.getPackageManager()).deletePackage("com.example.two");
        // Setting the same list again makes the observer rebuild the rows. It now skips the
        // package the shadow package manager just deleted, so one app row is left.
        fragment.getViewModel().appListLiveData.setValue(fragment.getViewModel().appListLiveData.getValue());
        assertEquals(1, apps(fragment).size());
    }

    /** TO1: a row's button reopens the picker for that app (Cancel keeps it, 2 minutes updates it); Delete from the menu with select all,
     *  then from a long press on one row, removes that app everywhere. */
    @Test
    public void to1_changeCancelDeleteSelectAll() {
        install("com.example.one", "One");
        install("com.example.two", "Two");
        ScreenTimeoutActivity activity = open();
        ScreenTimeoutFragment fragment = add(activity, "com.example.one", "com.example.two");

        row(fragment, position(fragment, "com.example.one")).findViewById(R.id.timeout_item_button).performClick();
        TimeoutPicker picker = fragment.picker;
        assertTrue(picker.dialog.isShowing());
        // Positive stays disabled while the choice still equals the app's stored timeout.
        assertFalse(picker.dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled()); // nothing changed yet
        pick(picker, 5); // 10 minutes
        picker.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // After Negative both the table and DeviceProfile still hold the earlier 30000 ms, so
        // Cancel wrote nothing.
        assertEquals(Long.valueOf(30000L), dbRows().get("com.example.one"));
        assertEquals(Long.valueOf(30000L), DeviceProfile.screenOffTimeouts.get("com.example.one"));

        row(fragment, position(fragment, "com.example.one")).findViewById(R.id.timeout_item_button).performClick();
        picker = fragment.picker;
        // Option 3 gives 120000 ms, as the wait below shows. Choosing a value different from the
        // stored one enables Positive.
        pick(picker, 3); // 2 minutes
        assertTrue(picker.dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        picker.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> Long.valueOf(120000L).equals(DeviceProfile.screenOffTimeouts.get("com.example.one")));
        assertEquals(Long.valueOf(120000L), dbRows().get("com.example.one"));
        // Only the app whose button was pressed changes: the other keeps 30000.
        assertEquals(Long.valueOf(30000L), dbRows().get("com.example.two"));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_selectedItemDelete));
        idle();
        // The action bar checkbox works as a toggle. The first click selects both apps, so the
        // view model's selectedIndex holds the count 2, and the second click clears the selection.
        activity.actionBarBinding.checkBox.performClick(); // select all
        assertEquals(View.VISIBLE, activity.actionBarBinding.bodyLayout.getVisibility()); // select-all row
        assertEquals(2, fragment.selectedItems().size());
        assertEquals(Integer.valueOf(2), fragment.getViewModel().selectedIndex.getValue());
        activity.actionBarBinding.checkBox.performClick(); // none
        assertEquals(0, fragment.selectedItems().size());
        // firstButton acts as Cancel in delete mode. Once the rows are rebuilt, statusLiveData is
        // back to NORMAL.
        activity.mainBinding.firstButton.performClick(); // Cancel leaves delete mode
        idleUntil(() -> apps(fragment).size() == 2);
        assertEquals(ChangeType.NORMAL, fragment.getViewModel().statusLiveData.getValue());
        // A long press enters delete mode straight from normal mode and ticks the pressed row, so
        // exactly one app is selected.
        assertTrue(row(fragment, position(fragment, "com.example.two")).performLongClick()); // delete mode, row ticked
        assertEquals(ChangeType.DELETE, fragment.getViewModel().statusLiveData.getValue());
        assertEquals(1, fragment.selectedItems().size());
        // secondButton confirms the delete. The wait covers both DeviceProfile and the adapter
        // because each is updated separately.
        activity.mainBinding.secondButton.performClick();
        idleUntil(() -> !DeviceProfile.screenOffTimeouts.containsKey("com.example.two") && apps(fragment).size() == 1);
        // The table keeps only com.example.one, still at the 120000 ms set earlier in this test.
        assertEquals(java.util.Collections.singletonMap("com.example.one", 120000L), dbRows());
        assertFalse(DeviceProfile.quickDimApps.keySet().toString(), DeviceProfile.quickDimApps.keySet().toString().contains("com.example.two"));
        assertEquals(1, apps(fragment).size());
    }

    /** TO1: apps whose categories are cached under two codes are grouped by them, one header a group, on each start. */
    @Test
    public void to1_groupsByCachedCategory() throws InterruptedException {
        install("com.example.one", "One");
        install("com.example.two", "Two");
        // Categories are cached before the screen opens. The screen reads them on start, so the
        // cache must be committed first.
        CacheDao cache = new CacheDao(app);
        cache.updateCategory("com.example.one", 33);
        cache.updateCategory("com.example.two", 26);
        // runBlocking hands the lambda's continuation to the suspending commitChanges and waits
        // until the cache is written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cache.commitChanges(cont));
        // Groups come in ascending code order: 26 then 33. So com.example.two comes first even
        // though com.example.one was installed first.
        List<String> expected = java.util.Arrays.asList("header 26", "com.example.two 26", "header 33", "com.example.one 33");
        assertEquals(expected, groups(add(open(), "com.example.one", "com.example.two")));
        // Opening a second activity shows the grouping is rebuilt from the cache on each start,
        // not kept from the add flow.
        ScreenTimeoutFragment again = fragment(open());
        idleUntil(() -> apps(again).size() == 2);
        assertEquals(expected, groups(again));
    }

    /** TO1 gate: on China builds the screen asks for GET_APP_LIST while it is not granted. */
    @Test
    public void to1_appListPermissionGate() {
        // The country code property is overridden so the screen takes its permission-checking
        // path, and the permission is denied first.
        ShadowSystemProperties.override("ro.csc.country_code", "CHINA");
        shadowOf(app).denyPermissions("com.samsung.android.permission.GET_APP_LIST");
        open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Resetting ShadowDialog clears the last dialog, so a null result after the second open
        // means no new dialog was shown.
        ShadowDialog.reset();
        shadowOf(app).grantPermissions("com.samsung.android.permission.GET_APP_LIST");
        open();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** TO2: the main screen's card groups the stored apps by timeout: three icons and a "+1" badge for four apps. */
    @Test
    public void to2_mainCardGroupsStoredApps() {
        String[] pkgs = {"com.example.a", "com.example.b", "com.example.c", "com.example.d"};
        for (String p : pkgs) install(p, p);
        // All four apps get the same 30-second timeout, so the main card should show exactly one
        // group.
        add(open(), pkgs);
        ZenroRaMainActivity main = Robolectric.buildActivity(ZenroRaMainActivity.class).setup().get();
        idle();
        ZenroRaMainFragment home = (ZenroRaMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        ScreenTimeoutMainContentView group = home.binding.firstGroup;
        assertEquals(View.VISIBLE, group.getVisibility());
        assertEquals(View.GONE, home.binding.secondGroup.getVisibility());
        // Four children means three app icons plus a count view. Its "+1" is the four stored apps
        // minus the three icons shown.
        assertEquals(4, group.getAppIconContainer().getChildCount());
        assertEquals("+1", ((TextView) group.getAppIconContainer().getChildAt(3).findViewById(R.id.tv_app_icon_count)).getText().toString());
        // mainContent is visible because add() turned auto dim on for these apps.
        assertEquals(View.VISIBLE, home.binding.mainContent.getVisibility()); // auto-dim apps row
    }

    /** TO2 rules: equal timeouts form one group, "default" (999999) apps none, at most three groups. */
    @Test
    public void to2_groupingRules() {
        ZenroRaMainActivity main = Robolectric.buildActivity(ZenroRaMainActivity.class).setup().get();
        idle();
        ZenroRaMainFragment home = (ZenroRaMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        List<AppInfo> stored = new java.util.ArrayList<>();
        long[] timeouts = {15000L, 999999L, 15000L, 60000L, 120000L, 600000L};
        // These six entries hold four distinct timeouts besides 999999. The third group still
        // shows, which matches a limit of three groups, and the 999999 entry counts toward none.
        // Every entry passes false as the last argument, and mainContent stays hidden.
        for (int i = 0; i < timeouts.length; i++) stored.add(new AppInfo("p" + i, timeouts[i], false));
        new MainFragmentObserver(home, 1).onChanged(stored);
        assertEquals(View.VISIBLE, home.binding.thirdGroup.getVisibility());
        assertEquals(View.GONE, home.binding.mainContent.getVisibility()); // no auto-dim app
        // The only real timeout here is 30000, shared by y and z, and x is 999999. So the first
        // group shows and the second and third are hidden.
        new MainFragmentObserver(home, 1).onChanged(java.util.Arrays.asList(new AppInfo("x", 999999L, false), new AppInfo("y", 30000L, false), new AppInfo("z", 30000L, false)));
        assertEquals(View.VISIBLE, home.binding.firstGroup.getVisibility());
        assertEquals(View.GONE, home.binding.secondGroup.getVisibility());
        assertEquals(View.GONE, home.binding.thirdGroup.getVisibility());
    }

    /**
     * A linear scan over the adapter items that returns -1 when the package is absent. idleUntil
     * in add() treats -1 as not loaded yet.
     */
    private static int position(ScreenTimeoutFragment fragment, String pkg) {
        for (int i = 0; i < fragment.getAdapter().items.size(); i++) {
            if (pkg.equals(fragment.getAdapter().items.get(i).packageName)) return i;
        }
        return -1;
    }

    /** Each adapter row as "header GROUP" or "PACKAGE GROUP". */
    private static List<String> groups(ScreenTimeoutFragment fragment) {
        List<String> rows = new java.util.ArrayList<>();
        // userId -1 marks a header row, so headers print as "header" followed by their category
        // code.
        for (AppInfo info : fragment.getAdapter().items) rows.add((info.userId == -1 ? "header" : info.packageName) + " " + info.categoryId);
        return rows;
    }

    /** Adapter positions of the app rows (header rows have userId -1). */
    private static java.util.List<Integer> apps(ScreenTimeoutFragment fragment) {
        java.util.List<Integer> positions = new java.util.ArrayList<>();
        for (int i = 0; i < fragment.getAdapter().items.size(); i++) {
            if (fragment.getAdapter().items.get(i).userId != -1) positions.add(i);
        }
        return positions;
    }
}
