/*
 * Checks the permission page, the permission-request dialog activity, the about page with its
 * update check, the permission detail page and the background-update prompt under Robolectric.
 * Most tests start ZenroRaMainActivity, take the intent it launched, resolve that intent against
 * this app's package, and build the target activity from it. The default shared-preferences file
 * carries the first-run flag, test mode, the update server address and the last update result
 * between screens. The update check finishes asynchronously, so idleUntil polls the stored result
 * code while draining the main looper. Each UpdateServer is started inside its test and stopped in
 * a finally block, and tearDown resets DeviceProfile.
 */
package com.samsung.android.zenrora.presentation.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.presentation.permission.PermissionsFragment;
import app.databinding.PermissionListBinding;

import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;
import com.samsung.android.utilityapp.common.aboutpage.PermissionsActivity;
import com.samsung.android.zenrora.R;
import com.samsung.android.zenrora.presentation.ui.checkupdate.BGUpdateDialogActivity;
import com.samsung.android.zenrora.presentation.ui.common.RequestPermissionDialogActivity;
import com.samsung.android.zenrora.presentation.ui.main.ZenroRaMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemProperties;

import standin.DeviceProfile;
import standin.UpdateServer;

/** Issue 12: permission page, permission dialog, about page and its update check, background-update prompt. */
@RunWith(RobolectricTestRunner.class)
public class PermAboutJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The package name plus "_preferences" is the default shared-preferences file name and mode 0
     * is private, so values written here are the ones the app reads from its default preferences.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

    @After
    public void tearDown() {
        DeviceProfile.reset();
    }

    private static int visible(PermissionListBinding b) {
        // Counts the visible rows among the five permission cards; the first-run test expects five
        // and the menu test four.
        int n = 0;
        for (View v : new View[]{b.permissionOne.rowLayout, b.permissionTwo.rowLayout, b.permissionThree.rowLayout,
                b.permissionFour.rowLayout, b.permissionFive.rowLayout}) {
            n += v.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    private static PermissionsFragment fragment(PermissionPageActivity a) {
        // The fragment is found by its tag, and its public binding gives the tests direct access
        // to the rows and the action button.
        return (PermissionsFragment) a.getSupportFragmentManager().findFragmentByTag("PermissionsFragment");
    }

    /** Runs the main looper until the update check has stored code, at most ~10 s. */
    private void idleUntil(String code) throws InterruptedException {
        // Each round sleeps 50 ms so the background check can progress, then idles so a result
        // posted to the main thread is handled. After 200 rounds it returns quietly, leaving the
        // caller's own assertion to report the failure.
        for (int i = 0; i < 200 && !code.equals(prefs.getString("key_last_update_result_code", "")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Intent resolved(Intent intent) {
        // setPackage limits resolution to this app, and the match's activity name becomes an
        // explicit component, so action-only intents can be passed to Robolectric.buildActivity;
        // with no match info is null and this throws.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent.setPackage(app.getPackageName()), 0);
        return intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
    }

    @Test
    public void pa1_firstRunPageRequestsPermissionsThenOpensMain() {
        // The country code override makes the app-list row appear as well, which gives five
        // visible rows instead of four.
        ShadowSystemProperties.override("ro.csc.country_code", "CHINA");
        ZenroRaMainActivity main = Robolectric.buildActivity(ZenroRaMainActivity.class).setup().get();
        // While the first-run flag is still unset, the main screen's first launch is the
        // permission page.
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionPageActivity.class.getName(), first.getComponent().getClassName());
        ActivityController<PermissionPageActivity> c = Robolectric.buildActivity(PermissionPageActivity.class, first).setup();
        PermissionPageActivity a = c.get();
        PermissionListBinding b = fragment(a).binding;
        assertEquals(5, visible(b));
        assertEquals(app.getString(R.string.permission_title_notification), b.permissionThree.subtitleText.getText().toString());
        // The action button clears the first-run flag and requests notification, app-list and
        // phone-state permissions in one request.
        b.actionButton.performClick();
        assertFalse(prefs.getBoolean("pref_key_app_first_time_running", true));
        assertTrue(java.util.Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).containsAll(
                java.util.Arrays.asList(Manifest.permission.POST_NOTIFICATIONS, "com.samsung.android.permission.GET_APP_LIST",
                        Manifest.permission.READ_PHONE_STATE)));
        // Pausing and resuming stands in for coming back from the system permission prompt; on
        // resume the page opens the main screen and finishes.
        c.pause().resume();
        Intent home = resolved(shadowOf(a).getNextStartedActivity());
        assertEquals(ZenroRaMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void pa1_fromMenuPageStaysAndBackReturns() {
        prefs.edit().putBoolean("pref_key_app_first_time_running", false).commit();
        // Passing called_from_menu gives the menu mode: no action button, an app bar, and no
        // automatic jump to the main screen.
        Intent intent = new Intent(app, PermissionPageActivity.class).putExtra("called_from_menu", true);
        PermissionPageActivity a = Robolectric.buildActivity(PermissionPageActivity.class, intent).setup().get();
        PermissionListBinding b = fragment(a).binding;
        assertEquals(4, visible(b)); // no app-list card outside China
        assertEquals(View.GONE, b.actionButton.getVisibility());
        assertEquals(View.VISIBLE, a.mBinding.appBar.getVisibility());
        assertFalse(a.isFinishing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // In this mode back simply finishes the page.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pa2_notificationDialogOpensSettingsAndGrantedFinishes() {
        // SCREEN_CURTAIN selects the screen-curtain sequence; with nothing granted, its first
        // dialog asks for notifications.
        Intent intent = resolved(new Intent("com.samsung.da.action.REQUEST_PERMISSION_DIALOG_ACTIVITY")).putExtra("type", "SCREEN_CURTAIN");
        RequestPermissionDialogActivity a = Robolectric.buildActivity(RequestPermissionDialogActivity.class, intent).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.permission_title_notification), shadowOf(dialog).getTitle().toString());
        // The positive button opens this app's notification settings, found through the package
        // extra.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        assertEquals(app.getPackageName(), started.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // With both permissions granted and this package listed as a notification listener, a new
        // dialog activity has nothing left to ask and finishes during setup.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/x.Listener");
        RequestPermissionDialogActivity b = Robolectric.buildActivity(RequestPermissionDialogActivity.class, intent).setup().get();
        assertTrue(b.isFinishing());
    }

    @Test
    public void pa2_curtainStepsThroughPhoneAndListenerDialogs() {
        Intent intent = resolved(new Intent("com.samsung.da.action.REQUEST_PERMISSION_DIALOG_ACTIVITY")).putExtra("type", "SCREEN_CURTAIN");
        // Notifications are already granted, so the sequence starts at the phone-state dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<RequestPermissionDialogActivity> c = Robolectric.buildActivity(RequestPermissionDialogActivity.class, intent).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.read_app_permission_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(c.get()).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // After phone state is granted, resuming moves on to the incoming-call dialog, whose
        // negative button ends the activity.
        c.pause().resume();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.read_incoming_call_permission_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void pa3_aboutFromMenuShowsVersionUnlocksTestModeAndChecksUpdate() throws Exception {
        prefs.edit().putBoolean("pref_key_app_first_time_running", false).commit();
        // The local server reports version 2 for this package, so the check stores result code "2"
        // and shows the update button.
        UpdateServer server = new UpdateServer().setLatestVersion(app.getPackageName(), 2).start();
        try {
            // The about page reads the server address from prefs, so it has to be written before
            // the page starts its check.
            prefs.edit().putString("pref_key_update_server_url", server.url()).commit();
            ZenroRaMainActivity main = Robolectric.buildActivity(ZenroRaMainActivity.class).setup().get();
            shadowOf(main).clickMenuItem(R.id.overflow_action_bar);
            Intent intent = resolved(shadowOf(main).getNextStartedActivity());
            AboutActivity a = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
            TextView version = a.androidBinding.versionText;
            assertEquals(a.getString(R.string.about_version_format, "1.0.0"), version.getText().toString());
            // Five quick taps on the version text turn test mode on.
            for (int i = 0; i < 5; i++) {
                version.performClick();
            }
            assertTrue(prefs.getBoolean("pref_key_da_test_mode", false));

            // Besides the result code, a successful check also stores the time of the check.
            idleUntil("2");
            assertTrue(prefs.contains("key_time_check_update"));
            assertEquals(View.VISIBLE, a.androidBinding.updateButton.getVisibility());
            assertEquals(a.getString(R.string.about_update_available), a.androidBinding.updateStatusText.getText().toString());
            a.androidBinding.updateButton.performClick();
            // The update button opens the store page for this package through a market URI.
            assertEquals("market://details?id=" + app.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
            shadowOf(a).clickMenuItem(com.samsung.android.utilityapp.common.R.id.show_app_info);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        } finally {
            server.stop();
        }
    }

    @Test
    public void pa3_updateCheckRules() throws Exception {
        // This server reports version 1; the first page below gets no server address because the
        // pref is only written after it starts.
        UpdateServer server = new UpdateServer().setLatestVersion(app.getPackageName(), 1).start();
        Intent intent = new Intent(app, AboutActivity.class).putExtra("packageName", app.getPackageName());
        try {
            // Without a server address the check fails and "-1" is stored.
            AboutActivity failed = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
            // A failed check stores "-1" and keeps the update button hidden.
            idleUntil("-1");
            assertEquals("-1", prefs.getString("key_last_update_result_code", ""));
            assertEquals(View.GONE, failed.androidBinding.updateButton.getVisibility());
            // After a failure the next start checks again: same version is up to date.
            prefs.edit().putString("pref_key_update_server_url", server.url()).commit();
            // A stored "-1" does not hold back the next check, which now reaches the server and
            // stores "1".
            AboutActivity latest = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
            idleUntil("1");
            assertEquals("1", prefs.getString("key_last_update_result_code", ""));
            assertEquals(View.GONE, latest.androidBinding.updateButton.getVisibility());
            assertEquals(latest.getString(R.string.about_latest_version), latest.androidBinding.updateStatusText.getText().toString());
            // Within 48 h of a good result no check starts.
            AboutActivity quiet = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
            // The "1" stored moments ago is within the 48-hour window, so no check starts.
            assertFalse(quiet.updateChecked);
            // Version taps more than a second apart start the count again.
            for (int i = 0; i < 4; i++) {
                quiet.androidBinding.versionText.performClick();
            }
            // Two seconds pass after four taps, so the fifth tap starts a new count and test mode
            // stays off.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            quiet.androidBinding.versionText.performClick();
            assertFalse(prefs.getBoolean("pref_key_da_test_mode", false));
        } finally {
            server.stop();
        }
    }

    @Test
    public void pa4_permissionDetailShowsPermission() {
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("permission", Manifest.permission.CAMERA);
        // The detail page shows the raw permission string it was given in the extra.
        PermissionsActivity a = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        TextView name = a.findViewById(com.samsung.android.utilityapp.common.R.id.permission_name);
        assertNotNull(name);
        assertEquals(Manifest.permission.CAMERA, name.getText().toString());
    }

    @Test
    public void pa5_backgroundUpdatePromptFinishesWhenDismissed() {
        // The main screen opens the prompt when the installed statsd is too old.
        PackageInfo statsd = new PackageInfo();
        statsd.packageName = "com.samsung.android.statsd";
        // The version code is set on the package info, and registering it with the shadow package
        // manager makes it visible to the app's installed-version lookup.
        statsd.setLongVersionCode(600000000L);
        shadowOf(app.getPackageManager()).installPackage(statsd);
        // First run is marked done so the main screen does not open the permission page, which
        // leaves the prompt as the next started activity.
        prefs.edit().putBoolean("pref_key_app_first_time_running", false).commit();
        ZenroRaMainActivity main = Robolectric.buildActivity(ZenroRaMainActivity.class).setup().get();
        Intent intent = resolved(shadowOf(main).getNextStartedActivity());
        assertEquals(BGUpdateDialogActivity.class.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(BGUpdateDialogActivity.class, intent).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Dismissing the dialog, then idling so the dismiss callback runs, finishes the prompt
        // activity.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
