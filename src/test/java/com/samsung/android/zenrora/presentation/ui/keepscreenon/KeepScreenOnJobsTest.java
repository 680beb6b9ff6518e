/*
 * Tests the keep-screen-on feature end to end under Robolectric by writing the global setting
 * screen_on_keeper through setKeeper and checking each surface that follows it: the settings
 * screen, the quick-settings tile, the popup service reached through broadcasts, and the developer
 * tool. Results are read back through keeper(), the shadow window manager's overlay views,
 * started-service and started-activity queues, toasts and shared preferences. State is shared
 * across tests in global settings, preferences and the static TileRequestManager.instance, so
 * tearDown resets the device profile and clears that static after every test.
 */
package com.samsung.android.zenrora.presentation.ui.keepscreenon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.service.quicksettings.Tile;
import android.view.View;
import android.view.WindowManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import androidx.recyclerview.widget.RecyclerView;
import app.keepscreen.TestAction;
import app.snackbar.SnackbarRootView;
import com.samsung.android.zenrora.presentation.ui.dev.TestKeepScreenOnActivity;
import com.samsung.android.zenrora.presentation.ui.main.ZenroRaMainActivity;
import java.time.Duration;
import org.robolectric.shadows.ShadowToast;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.util.AppLogger;
import app.zenrora.core.TileRequestManager;

import com.samsung.android.zenrora.R;

import java.lang.ref.Reference;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.DeviceProfile;

/** Issue 10: keep screen on (screen, tile, expiry popup, system stop, developer tool). */
@RunWith(RobolectricTestRunner.class)
public class KeepScreenOnJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @After
    public void tearDown() {
        DeviceProfile.reset();
        // Clearing the static matters because ko1 reads it after the add-tile click; a leftover
        // instance from an earlier test would let assertNotNull pass even if the click created
        // none.
        TileRequestManager.instance = null;
    }

    private void setKeeper(String value) {
        Settings.Global.putString(resolver, "screen_on_keeper", value);
        // Observers registered on this setting's URI are told of the write explicitly, which is
        // how the screen and the listening tile learn of a change made from outside.
        resolver.notifyChange(Settings.Global.getUriFor("screen_on_keeper"), null);
        // Draining the main looper runs the queued observer callbacks, so the UI and tile already
        // show the new value when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String keeper() {
        // Returns the raw string, or null if the setting was never written; tests compare it with
        // "0", "1", "3" and so on.
        return Settings.Global.getString(resolver, "screen_on_keeper");
    }

    /** KO1: the screen shows the setting, follows it, and a declined add-tile request shows the snackbar and sets the pref. */
    @Test
    public void ko1_screenFollowsSettingAndAddTileDeclined() {
        setKeeper("0");
        Intent intent = new Intent("com.samsung.da.action.KeepScreenOnActivity").setClassName(app, KeepScreenOnActivity.class.getName());
        ActivityController<KeepScreenOnActivity> controller = Robolectric.buildActivity(KeepScreenOnActivity.class, intent).setup();
        KeepScreenOnActivity activity = controller.get();
        TextView state = activity.findViewById(R.id.tv_kso_subtitle);
        assertEquals(app.getString(R.string.keep_screen_on_state_off), state.getText().toString());
        // A value of "3", not just "1", is shown with the on text.
        setKeeper("3");
        assertEquals(app.getString(R.string.keep_screen_on_state_on), state.getText().toString());

        // The click leaves a TileRequestManager in the static instance; its callbackRef holds the
        // status-bar result consumer inside a Reference, so get() fetches it to simulate the
        // answer.
        activity.findViewById(R.id.add_tile_button).performClick();
        TileRequestManager manager = TileRequestManager.instance;
        assertNotNull(manager);
        Consumer callback = ((Reference<Consumer>) manager.callbackRef).get();
        callback.accept(0); // the status bar answers: not added
        // Idling runs whatever the callback posted, so the cancel counter, button text and
        // snackbar are all in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // One decline moves the counter from its default 0 to 1.
        assertEquals(1, AppLogger.getPreferences(app).getInt("pref_key_cancel_count_keep_screen_on", 0));
        TextView button = activity.findViewById(R.id.tv_add_tile);
        assertEquals(app.getString(R.string.screen_curtain_tile_already_cancel), button.getText().toString());
        // The snackbar is added as its own window, not inside the activity's view tree, so it is
        // found through the window manager.
        View snackbar = overlay(SnackbarRootView.class);
        assertEquals(app.getString(R.string.tile_add_later_snackbar),
                ((TextView) snackbar.findViewById(R.id.snackbar_message)).getText().toString());
    }

    private View overlay(Class<?> type) {
        // Scans every view the shadow window manager holds and returns the first of the requested
        // type; null means none is attached, which later tests use to prove the popup was removed.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            if (type.isInstance(v)) return v;
        }
        return null;
    }

    /** KO2: a tap turns keep screen on on and the next one off; the tile follows the setting while listening. */
    @Test
    public void ko2_tileTogglesSetting() {
        // The tap only changes the setting when POST_NOTIFICATIONS is granted; the next test
        // denies it to show the other path.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        setKeeper("0");
        KeepScreenOnTileService tile = Robolectric.setupService(KeepScreenOnTileService.class);
        // Listening must start before the tile's state is read, and while listening the tile
        // follows outside setting changes.
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // Each tap flips the setting between "0" and "1", and the tile state flips with it.
        tile.onClick();
        assertEquals("1", keeper());
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertEquals("0", keeper());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // An outside write of "2" reaches the tile through the settings observer and reads as
        // active.
        setKeeper("2"); // PMS or the popup changed it
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
    }

    /** KO2 rule: without POST_NOTIFICATIONS a tap asks for it and leaves the setting alone. */
    @Test
    public void ko2_tileWithoutNotificationPermissionAsksForIt() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        setKeeper("0");
        KeepScreenOnTileService tile = Robolectric.setupService(KeepScreenOnTileService.class);
        tile.onClick();
        assertEquals("0", keeper());
        // The request for the permission is launched as an activity, so any started activity is
        // the evidence that it asked.
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    private KeepScreenOnPopupService startPopup(String action, int reason) {
        // A reason of 0 leaves the extra out entirely, so the receiver sees no reason rather than
        // a zero.
        Intent broadcast = new Intent(action);
        if (reason != 0) broadcast.putExtra("reason", reason);
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the next started service removes it from the queue; null means the broadcast
        // started nothing, and the helper returns null.
        Intent started = shadowOf(app).getNextStartedService();
        if (started == null) return null;
        assertEquals(KeepScreenOnPopupService.class.getName(), started.getComponent().getClassName());
        // Builds the service from the very intent the receiver sent, then runs onCreate and one
        // onStartCommand with flags 0 and start id 1.
        return Robolectric.buildService(KeepScreenOnPopupService.class, started).create().startCommand(0, 1).get();
    }

    /** KO3: the expiry broadcast shows the popup with its notification; Extend raises the setting by one. */
    @Test
    public void ko3_expiryPopupExtend() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        setKeeper("0");
        // With the setting at "0" the expiry broadcast starts no service.
        assertNull(startPopup("android.intent.action.KEEP_SCREEN_ON_EXPIRED", 0)); // nothing while off
        setKeeper("2");
        KeepScreenOnPopupService service = startPopup("android.intent.action.KEEP_SCREEN_ON_EXPIRED", 0);
        // The service runs in the foreground; its notification's channel and id are checked, and
        // the timeout test reuses the same id to confirm the notification is gone.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("KEEP_SCREEN_ON_CHANNEL", notification.getChannelId());
        assertEquals(10204094, shadowOf(service).getLastForegroundNotificationId());
        KeepScreenOnPopUpView popup = (KeepScreenOnPopUpView) overlay(KeepScreenOnPopUpView.class);
        // Extend moves "2" to "3", removes the overlay and makes the service stop itself.
        popup.confirmButton.performClick();
        assertEquals("3", keeper());
        assertNull(overlay(KeepScreenOnPopUpView.class));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** KO3: Cancel, or a minute without an answer, turns keep screen on off and removes the notification. */
    @Test
    public void ko3_expiryPopupCancelAndTimeout() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        setKeeper("2");
        KeepScreenOnPopupService service = startPopup("android.intent.action.KEEP_SCREEN_ON_EXPIRED", 0);
        ((KeepScreenOnPopUpView) overlay(KeepScreenOnPopUpView.class)).cancelButton.performClick();
        assertEquals("0", keeper());
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Cancel left the setting at "0", and at "0" no popup starts, so it is raised again before
        // the second run.
        setKeeper("2");
        service = startPopup("android.intent.action.KEEP_SCREEN_ON_EXPIRED", 0);
        assertNotNull(overlay(KeepScreenOnPopUpView.class));
        // Moving the looper clock forward one minute fires the no-answer timeout without any
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("0", keeper());
        assertNull(overlay(KeepScreenOnPopUpView.class));
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10204094));
    }

    /** KO4: the system stop sets the setting to 0 and shows the reason's toast; the side button turns it off without one. */
    @Test
    public void ko4_systemStopWithReason() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        setKeeper("2");
        // Reason 2 selects the media message, formatted with the display name.
        KeepScreenOnPopupService service = startPopup("android.intent.action.SCREEN_ON_KEEPER_DISABLED", 2);
        assertEquals("0", keeper());
        String media = app.getString(R.string.da_keep_screen_on_disable_message_by_media, app.getString(R.string.da_display_name));
        assertEquals(media, ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service).isForegroundStopped());

        setKeeper("2");
        // Toasts are cleared so the null check below only sees what the side-button broadcast
        // produced.
        ShadowToast.reset();
        startPopup("com.samsung.da.action.TURN_OFF_SCREEN_ON_BY_SIDE_BUTTON", 0);
        assertEquals("0", keeper());
        assertNull(ShadowToast.getLatestToast());
    }

    /** KO5: the developer menu item shows with the test-mode pref and opens the tool; its rows send their broadcasts. */
    @Test
    public void ko5_developerTool() {
        // commit writes synchronously, so the test-mode flag is stored before the main activity is
        // set up and reads it.
        AppLogger.getPreferences(app).edit().putBoolean("pref_key_da_test_mode", true).commit();
        ZenroRaMainActivity main = Robolectric.buildActivity(ZenroRaMainActivity.class).setup().get();
        // The menu is built by hand and passed through create and then prepare, the order the
        // framework uses, so visibility decided in prepare applies.
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.overflow_developer_mode).isVisible());
        main.onOptionsItemSelected(menu.findItem(R.id.overflow_developer_mode));
        Intent toolIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(TestKeepScreenOnActivity.class.getName(), toolIntent.getComponent().getClassName());

        TestKeepScreenOnActivity tool = Robolectric.buildActivity(TestKeepScreenOnActivity.class, toolIntent).setup().get();
        RecyclerView list = tool.findViewById(R.id.item_keepscreenon_list);
        // The list has exactly one row per TestAction value.
        assertEquals(TestAction.values().length, list.getAdapter().getItemCount());
        setKeeper("2");
        // Row 0, with the setting at "2", ends in a started popup service carrying the tool's own
        // expiry action, not the system one used above.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent popup = shadowOf(app).getNextStartedService();
        assertEquals("com.samsung.da.action.KEEP_SCREEN_ON_EXPIRED", popup.getAction());

        // Row 1 sets the setting to "0" and starts the service with the disable action and reason
        // 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", keeper());
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("com.samsung.da.action.KEEP_SCREEN_ON_DISABLED", stop.getAction());
        assertEquals(1, stop.getIntExtra("reason", -1));

        // Row 4 sends a broadcast instead of starting a service, so the most recently sent
        // broadcast is read; its save path is TempBackup under the app's data directory.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent backup = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.samsung.android.intent.action.REQUEST_BACKUP_ZENRORA", backup.getAction());
        assertEquals(app.getDataDir() + "/TempBackup/", backup.getStringExtra("SAVE_PATH"));
    }
}
