/*
 * Robolectric tests of the per-app refresh rate screen. Each test drives the real activity and
 * fragment through menu items, the select-all box, row checkboxes, the OK button and system back.
 * It then checks the adapter rows, the status held by the fragment's view model, and
 * DeviceProfile's lowRefreshRateApps. Background loads are awaited by polling the main looper.
 */
package app.refreshrate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.window.OnBackInvokedCallback;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.zenrora.R;
import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ShadowUserPackages;
import app.viewholder.CheckItemViewHolder;
import app.zenrora.core.ChangeType;
import model.AppInfo;
import standin.DeviceProfile;

/** Issue 7: the per-app refresh rate list (RR1). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUserPackages.class)
public class RefreshRateJobsTest {
    /**
     * Two packages, so that select all and a delete of one can be told apart.
     */
    private static final String ALPHA = "com.example.alpha", BETA = "com.example.beta";
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // DeviceProfile is read through static fields; resetting it after each test keeps one
        // test's stored apps out of the next.
        DeviceProfile.reset();
    }

    private RefreshRateAppActivity start() {
        Intent intent = new Intent("com.samsung.da.action.RefreshRateAppActivity")
                .setClassName(context, RefreshRateAppActivity.class.getName());
        // the manifest opts in to back callbacks (android:enableOnBackInvokedCallback); Robolectric does not read that attribute
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        // setup() takes the activity to resumed and visible. The idle then runs the tasks the
        // screen posted on the main looper.
        RefreshRateAppActivity activity = Robolectric.buildActivity(RefreshRateAppActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** System back, as the window dispatches it to the top back callback. */
    private static void pressBack(RefreshRateAppActivity activity) {
        // The window's back dispatcher is reached through hidden framework methods by reflection,
        // because no public method returns its top callback.
        Object viewRoot = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
        Object dispatcher = ReflectionHelpers.callInstanceMethod(viewRoot, "getOnBackInvokedDispatcher");
        OnBackInvokedCallback top = ReflectionHelpers.callInstanceMethod(dispatcher, "getTopCallback");
        top.onBackInvoked();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the background work the screen started has come back. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds in all. The sleep lets
        // work on other threads progress, since that work does not advance with the looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers anything posted after the final check; the condition must then hold
        // or the test fails.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static List<String> rows(RefreshRateFragment fragment) {
        List<String> names = new ArrayList<>();
        for (AppInfo info : fragment.mAdapter.items) {
            // A userId of -1 marks a category header row. It is recorded by its category name so
            // that headers never match a package name.
            names.add(info.userId == -1 ? "header:" + info.categoryName : info.packageName);
        }
        return names;
    }

    private static CheckItemViewHolder row(RefreshRateFragment fragment, String pkg) {
        RecyclerView list = fragment.mBinding.itemList;
        // An explicit measure and a layout at 1000 by 4000 px bind view holders for the rows, so a
        // holder can be found by position. A package that is not in the rows gives position -1 and
        // a null holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return (CheckItemViewHolder) list.findViewHolderForAdapterPosition(rows(fragment).indexOf(pkg));
    }

    /** RR1: Add with select all stores both apps, Delete of one removes it; Back leaves each mode, then the screen. */
    @Test
    public void addSelectAllAndDelete() throws Exception {
        ShadowUserPackages.installLaunchable(context, ALPHA, "Alpha");
        ShadowUserPackages.installLaunchable(context, BETA, "Beta");
        RefreshRateAppActivity activity = start();
        RefreshRateFragment fragment = (RefreshRateFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view);

        // clickMenuItem is asserted true, so an item that is missing or unhandled fails here. The
        // apps for Add then load in the background, which the next line waits for.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_selectedItemAdd));
        await(() -> rows(fragment).contains(ALPHA) && rows(fragment).contains(BETA));
        activity.findViewById(R.id.select_all_check_box).performClick();
        // After select all, every app row is checked; header rows are exempt.
        for (AppInfo info : fragment.mAdapter.items) {
            assertTrue(info.userId == -1 || info.checked);
        }
        activity.findViewById(R.id.bottom_button_ok).performClick();
        // OK must both bring the status back to NORMAL and reload the list with both apps. The
        // test waits for both.
        await(() -> fragment.getViewModel().statusLiveData.getValue() == ChangeType.NORMAL
                && rows(fragment).contains(ALPHA) && rows(fragment).contains(BETA));
        assertTrue(DeviceProfile.lowRefreshRateApps.contains(ALPHA));
        assertTrue(DeviceProfile.lowRefreshRateApps.contains(BETA));
        assertTrue(rows(fragment).get(0).startsWith("header:"));
        // Entering Add again and pressing back returns to NORMAL, and the list then loads again.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_selectedItemAdd));
        pressBack(activity);
        assertEquals(ChangeType.NORMAL, fragment.getViewModel().statusLiveData.getValue());
        await(() -> rows(fragment).contains(ALPHA) && rows(fragment).contains(BETA));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_selectedItemDelete));
        // Delete sets DELETE at once, as asserted before any waiting.
        assertEquals(ChangeType.DELETE, fragment.getViewModel().statusLiveData.getValue());
        // Only ALPHA's box is ticked, so after OK, BETA must remain both in the list and in the
        // profile.
        row(fragment, ALPHA).checkBox.performClick();
        activity.findViewById(R.id.bottom_button_ok).performClick();
        await(() -> !rows(fragment).contains(ALPHA) && rows(fragment).contains(BETA));
        assertFalse(DeviceProfile.lowRefreshRateApps.contains(ALPHA));
        assertTrue(DeviceProfile.lowRefreshRateApps.contains(BETA));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_selectedItemDelete));
        // The first back only leaves delete mode. The second back, from NORMAL, finishes the
        // activity.
        pressBack(activity);
        assertEquals(ChangeType.NORMAL, fragment.getViewModel().statusLiveData.getValue());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }


    /** GET_APP_LIST: not asked for outside China builds; there, while not granted, the dialog leads to app settings, shows again on return, and Cancel leaves. */
    @Test
    public void appListPermissionDialog() {
        start();
        // Without the CHINA country code, no dialog has been shown.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // Only the activity built after this override sees the CHINA code.
        ShadowSystemProperties.override("ro.csc.country_code", "CHINA");
        Intent intent = new Intent("com.samsung.da.action.RefreshRateAppActivity")
                .setClassName(context, RefreshRateAppActivity.class.getName());
        ActivityController<RefreshRateAppActivity> controller = Robolectric.buildActivity(RefreshRateAppActivity.class, intent).setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("app list permission."));
        // The positive button opens the system settings details page of this app. That page is
        // identified by a package URI whose scheme-specific part is the package name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals(context.getPackageName(), next.getData().getSchemeSpecificPart());

        // Pausing and resuming stand for the return from settings. The permission is still not
        // granted, so the dialog shows again.
        controller.pause().resume();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again.isShowing());
        // The negative button finishes the activity.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }
}
