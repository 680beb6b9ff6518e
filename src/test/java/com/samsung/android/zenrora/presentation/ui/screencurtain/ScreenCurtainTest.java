/*
 * Robolectric tests of the screen curtain feature: the guide activity, the quick settings tile,
 * the foreground curtain service and its overlay, the notification listener that feeds the
 * overlay's icons, and the side button service. The AddTileRequests shadow captures the status
 * bar's add-tile request so a test can answer it later. Much of the state is static:
 * TileRequestManager.instance, NotificationService's fields, DeviceProfile and the shadow's own
 * fields. setUp and tearDown clear it so tests can run in any order. startCurtain reproduces the
 * system's sequence: build the listener, register its binder for bindService, start the curtain
 * with StartService, then connect the listener. Assertions read Settings.Global, DeviceProfile,
 * preferences, started-service intents and the views held by the window manager shadow.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.session.MediaSession;
import android.os.IBinder;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.samsung.android.zenrora.R;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView;
import com.samsung.android.zenrora.presentation.ui.sidebutton.SideButtonService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowStatusBarManager;

import app.curtain.ScreenCurtainGuideFragment;
import app.util.AppLogger;
import app.util.ShadowUserPackages;
import app.zenrora.core.DoublePowerKeyHelper;
import app.zenrora.core.TileRequestManager;
import standin.DeviceProfile;

/** Issue 9: the screen curtain (CU1 guide, CU2 tile, CU3 service, CU4 notification icons, CU5 side key). */
@RunWith(RobolectricTestRunner.class)
// DeviceFeatures reads the maker once per sandbox: instrumenting app.device gives this class its own
// sandbox, in which setUp sets the maker before the first read
@Config(shadows = ScreenCurtainTest.AddTileRequests.class, instrumentedPackages = "app.device")
public class ScreenCurtainTest {
    /**
     * The app's own package name, used in intents' setPackage calls and in component strings such
     * as the listener and double-press values.
     */
    private static final String PKG = "com.samsung.android.zenrora";

    /** The status bar's add-tile dialog: keeps the request so the test can answer it as the user would. */
    @Implements(StatusBarManager.class)
    public static class AddTileRequests extends ShadowStatusBarManager {
        /**
         * Both fields are static so the test can read the component and the callback after the
         * guide's button click. tearDown sets them back to null.
         */
        static ComponentName tile;
        static Consumer<Integer> answer;

        /**
         * The shadow method applies only on API 33 and above, where requestAddTileService exists.
         */
        @Implementation(minSdk = 33)
        protected void requestAddTileService(ComponentName component, CharSequence label, Icon icon,
                Executor executor, Consumer<Integer> callback) {
            tile = component;
            // The callback is only stored, not called, so nothing happens until the test calls
            // answer.accept with the result a user would give.
            answer = callback;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** A Samsung device: DeviceFeatures reads the maker once, when this sandbox first loads it. */
    @Before
    public void setUp() {
        ShadowBuild.setManufacturer("samsung");
        // TileRequestManager.instance is cleared before each test so a manager left over from an
        // earlier test is not reused.
        TileRequestManager.instance = null;
    }

    @After
    public void tearDown() {
        DeviceProfile.reset();
        TileRequestManager.instance = null;
        AddTileRequests.tile = null;
        AddTileRequests.answer = null;
        // NotificationService keeps its listener, instance and notification cache in static
        // fields. Clearing them stops one test's icons from showing up in the next.
        NotificationService.listener = null;
        NotificationService.instance = null;
        NotificationService.activeNotifications.clear();
    }

    private void grantCurtainPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        // The value has the form package/class, so the curtain finds its own NotificationService
        // among the enabled notification listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                PKG + "/" + NotificationService.class.getName());
    }

    private static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms of Robolectric's simulated clock.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    // CU1: the guide screen, its add-tile button and the double-press switch.
    @Test
    public void guideAddsTileAndSetsDoublePress() {
        grantCurtainPermissions();
        ScreenCurtainActivity activity = Robolectric.buildActivity(ScreenCurtainActivity.class,
                new Intent("com.samsung.da.action.ScreenCurtainActivity").setPackage(PKG)).setup().get();
        ScreenCurtainGuideFragment guide = (ScreenCurtainGuideFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ScreenCurtainGuideFragment.class.getSimpleName());
        assertNotNull(guide);
        assertEquals(app.getString(R.string.screen_curtain_tile_add), guide.mBinding.addTileText.getText().toString());
        // In this setup the guide hides the youtubeInfoLayout view.
        assertEquals(View.GONE, guide.mBinding.youtubeInfoLayout.getVisibility());

        // The button's request goes to AddTileRequests and is not answered yet. The assertion
        // checks that it names ScreenCurtainTileService.
        guide.mBinding.addTileButton.performClick();
        assertEquals(new ComponentName(app, ScreenCurtainTileService.class), AddTileRequests.tile);
        // Answering "not added" raises the cancel counter in the app's preferences from 0 to 1 and
        // switches the button text to the already-cancelled string.
        AddTileRequests.answer.accept(StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_NOT_ADDED);
        idle(100);
        assertEquals(1, AppLogger.prefs(app).getInt("pref_key_cancel_count_screen_curtain", 0));
        assertEquals(app.getString(R.string.screen_curtain_tile_already_cancel), guide.mBinding.addTileText.getText().toString());
        // A window added after the refusal shows the text of that resource id. windowTexts()
        // collects every TextView text from all windows.
        assertTrue(windowTexts().contains(app.getString(2131886301)));

        assertEquals(View.VISIBLE, guide.mBinding.functionKeyLayout.getVisibility());
        // Tapping the row turns the switch on and writes all the function_key_config_doublepress
        // settings. DeviceProfile then holds one key customization under "8:26" whose intent
        // targets SideButtonService.
        guide.mBinding.functionKeyLayout.performClick();
        assertTrue(guide.mBinding.functionKeySwitch.isChecked());
        assertEquals("1", global("function_key_config_doublepress"));
        assertEquals("display_assistant_key", global("function_key_config_doublepress_selected_item"));
        assertEquals("2", global("function_key_config_doublepress_type"));
        assertEquals("{\"display_assistant_key\":\"screen_curtain\"}", global("function_key_config_doublepress_selected_actions"));
        assertTrue(global("function_key_config_doublepress_intent").contains("StartScreenCurtain"));
        assertEquals(PKG + "/" + SideButtonService.class.getName(), global("function_key_config_doublepress_value"));
        assertEquals(SideButtonService.class.getName(),
                DeviceProfile.keyCustomizations.get("8:26").intent.getComponent().getClassName());

        // Clicking the switch off sets doublepress to "0" and clears every key customization.
        guide.mBinding.functionKeySwitch.performClick();
        assertEquals("0", global("function_key_config_doublepress"));
        assertTrue(DeviceProfile.keyCustomizations.isEmpty());
    }

    // CU2: a tap on the inactive tile starts the curtain service; a long press opens the guide.
    @Test
    public void tileTapStartsCurtain() {
        grantCurtainPermissions();
        // The service is only created. onStartListening runs before onClick so the tile's state is
        // set before the tap.
        ScreenCurtainTileService service = Robolectric.buildService(ScreenCurtainTileService.class).create().get();
        service.onStartListening();
        service.onClick();
        // The tap starts ScreenCurtainService with service_state StartService and turns the tile
        // active.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenCurtainService.class.getName(), started.getComponent().getClassName());
        assertEquals("StartService", started.getStringExtra("service_state"));
        assertEquals(Tile.STATE_ACTIVE, service.getQsTile().getState());
        // The manifest must resolve ACTION_QS_TILE_PREFERENCES to ScreenCurtainActivity, since
        // that is what opens the guide on a long press.
        assertEquals(ScreenCurtainActivity.class.getName(), app.getPackageManager().resolveActivity(
                new Intent(TileService.ACTION_QS_TILE_PREFERENCES).setPackage(PKG), 0).activityInfo.name);
    }

    /**
     * Set by startCurtain, so tests can post, remove and reconnect notifications on the same
     * listener the curtain uses.
     */
    private NotificationService listener;

    /** The clock read the time a moment before the test does, so a minute may have turned since. */
    private static void assertClockShows(String shown, TimeZone zone, int field) {
        Calendar now = Calendar.getInstance(zone);
        Calendar before = Calendar.getInstance(zone);
        before.add(Calendar.MINUTE, -1);
        // %02d pads to two digits, so minute 5 reads "05". At 10:00 the overlay may still show
        // "59", which matches the one-minute-earlier value.
        String current = String.format("%02d", now.get(field)), previous = String.format("%02d", before.get(field));
        assertTrue(shown + " is neither " + current + " nor " + previous, shown.equals(current) || shown.equals(previous));
    }

    /**
     * StartService as the tile sends it; the curtain binds the listener, whose rebind request the system
     * answers by connecting it with the notifications already posted.
     */
    private ServiceController<ScreenCurtainService> startCurtain(StatusBarNotification... present) {
        listener = Robolectric.buildService(NotificationService.class).create().get();
        // Notifications added to the shadow count as already posted, so the listener reports them
        // once it connects.
        for (StatusBarNotification sbn : present) shadowOf(listener).addActiveNotification(sbn);
        IBinder local = listener.onBind(new Intent(app, NotificationService.class));
        // The listener's binder is registered under its component, so the curtain's bindService
        // call receives this listener instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NotificationService.class), local);
        ServiceController<ScreenCurtainService> curtain = Robolectric.buildService(ScreenCurtainService.class,
                new Intent(app, ScreenCurtainService.class).putExtra("service_state", "StartService")).create().startCommand(0, 1);
        // The idle gives the curtain time to add its overlay and bind the listener.
        // onListenerConnected is then called by hand, as the system would call it.
        idle(300);
        listener.onListenerConnected();
        return curtain;
    }

    // CU3: StartService shows the overlay and enables the curtain; refreshes keep it on; StopService undoes it.
    @Test
    public void curtainServiceStartsRefreshesAndStops() {
        ServiceController<ScreenCurtainService> curtain = startCurtain();
        ScreenCurtainService service = curtain.get();
        ScreenCurtainOverlayView overlay = service.overlayView;
        assertTrue(overlay.isShown());
        assertTrue(windows().contains(overlay));
        // The foreground notification id and the disabled-flags value are compared as exact
        // constants.
        assertEquals(10204092, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(AppLogger.prefs(app).getBoolean("pref_key_screen_curtain_running", false));
        assertTrue(DeviceProfile.screenCurtainEnabled);
        assertEquals(65536, DeviceProfile.statusBarDisabledFlags);
        assertTrue(DeviceProfile.systemKeyRequests.containsKey(KeyEvent.KEYCODE_POWER));
        assertClockShows(text(overlay.clockView, R.id.tv_minute), TimeZone.getDefault(), Calendar.MINUTE);
        // The expected date is formatted with the same DateUtils flags the date view is expected
        // to use, read at almost the same moment.
        assertEquals(DateUtils.formatDateTime(app, System.currentTimeMillis(), 32786),
                overlay.dateView.binding.label.getText().toString());

        // Level 45 on a scale of 50 gives 90 percent, which is the "90%" the battery view must
        // show.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50));
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        // With 24-hour time and the zone changed to GMT+05:00, the hour view must match
        // HOUR_OF_DAY in that zone, not in the default zone.
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "GMT+05:00"));
        // A playback broadcast with state 1 makes the media view visible and shows its title.
        app.sendBroadcast(new Intent("com.samsung.intent.action.DLNA_PLAYBACK_STATE_CHANGED")
                .putExtra("state", 1).putExtra("title", "Song").putExtra("artist", "Band").putExtra("packageName", "com.example.player"));
        idle(1000);
        assertEquals(View.VISIBLE, overlay.mMediaView.getVisibility());
        assertEquals("Song", overlay.mMediaView.titleView.getText().toString());
        assertEquals("90%", overlay.batteryView.binding.statusText.getText().toString());
        assertClockShows(text(overlay.clockView, R.id.tv_hour), TimeZone.getTimeZone("GMT+05:00"), Calendar.HOUR_OF_DAY);
        // The broadcasts only refresh the overlay: the running flag, the curtain setting and the
        // service stay on.
        assertTrue(AppLogger.prefs(app).getBoolean("pref_key_screen_curtain_running", false));
        assertTrue(DeviceProfile.screenCurtainEnabled);
        assertFalse(shadowOf(service).isStoppedBySelf());

        // A power key release on the overlay does not stop the service directly. It starts the
        // service again with StopService, which the test delivers as start id 2.
        overlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_POWER));
        Intent stop = nextStart(ScreenCurtainService.class);
        assertEquals("StopService", stop.getStringExtra("service_state"));
        curtain.withIntent(stop).startCommand(0, 2);
        // Stopping removes the overlay window, clears the status bar flags and key requests, and
        // after a short idle clears the running preference and stops the service itself.
        assertFalse(windows().contains(overlay));
        assertFalse(DeviceProfile.screenCurtainEnabled);
        assertEquals(0, DeviceProfile.statusBarDisabledFlags);
        assertTrue(DeviceProfile.systemKeyRequests.isEmpty());
        idle(500);
        assertFalse(AppLogger.prefs(app).getBoolean("pref_key_screen_curtain_running", true));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // CU3's other exit: with double tap to wake on, a double tap on the curtain stops it.
    @Test
    public void doubleTapStopsCurtainWhenDoubleTapToWakeIsOn() {
        // The setting name is spelled as it stands. With it set to 1, the overlay accepts a double
        // tap.
        Settings.System.putInt(app.getContentResolver(), "double_tab_to_wake_up", 1);
        View version = startCurtain().get().overlayView.findViewById(R.id.version);
        long t = SystemClock.uptimeMillis();
        // Down at 0 ms, up at 50 ms, down again at 150 ms, all at (5, 5): the second down comes
        // 150 ms after the first, so it counts as a double tap.
        for (int[] e : new int[][] {{0, MotionEvent.ACTION_DOWN}, {50, MotionEvent.ACTION_UP}, {150, MotionEvent.ACTION_DOWN}}) {
            version.dispatchTouchEvent(MotionEvent.obtain(t, t + e[0], e[1], 5, 5, 0));
        }
        assertEquals("StopService", nextStart(ScreenCurtainService.class).getStringExtra("service_state"));
    }

    /** The next start of cls (Robolectric also lists the curtain's binding of the listener). */
    private Intent nextStart(Class<?> cls) {
        // Drains the started-service queue, skipping intents for other classes, such as the
        // listener binding. Skipped intents are used up, and null means no matching start was
        // left.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    private List<View> windows() {
        // The window manager shadow lists every view added to it, so the overlay's presence and
        // removal can be checked directly.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static StatusBarNotification posted(String pkg, int id, Notification.Builder builder) {
        // Each notification gets a 4 x 4 bitmap small icon. It is posted as uid 10123 for this
        // process's user, with post time 0.
        Notification n = builder.setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))).build();
        return new StatusBarNotification(pkg, pkg, id, null, 10123, 0, n, Process.myUserHandle(), null, 0L);
    }

    private Notification.Builder note() {
        // Every test notification uses channel "c" and title "t". Callers add only the traits that
        // matter: ongoing, style or group.
        return new Notification.Builder(app, "c").setContentTitle("t");
    }

    // CU4: notifications from other packages, present or posted, show as icons on the curtain; a removal rebuilds the row.
    @Test
    public void postedNotificationsShowAsIcons() {
        StatusBarNotification mail = posted("com.example.mail", 1, note());
        ScreenCurtainOverlayView overlay = startCurtain(mail).get().overlayView;
        ViewGroup icons = overlay.notificationView.getBinding().container;
        // The notification present before the curtain started shows up as one icon once the
        // listener connects.
        assertEquals(1, icons.getChildCount());
        // After the listener reconnects, the cache holds the system's notifications again.
        listener.onListenerDisconnected();
        listener.onListenerConnected();
        // The cache is keyed by StatusBarNotification.getKey(), so after the reconnect the mail
        // notification is found again under the same key.
        assertTrue(NotificationService.activeNotifications.containsKey(mail.getKey()));
        listener.onNotificationPosted(posted("com.example.chat", 2, note()));
        assertEquals(2, icons.getChildCount());
        // Removing the mail notification rebuilds the row from what is left, so the count goes
        // from two back to one.
        listener.onNotificationRemoved(mail);
        assertEquals(1, icons.getChildCount());

        // A notification's legacy icon id reaches the listener as a resource icon without a package: it loads from the poster's resources.
        ShadowUserPackages.installLaunchable(app, "com.example.notes", "Notes");
        // The notes package gets its own Resources, which returns a drawable only for POSTER_ICON
        // and throws NotFoundException for anything else. A resulting icon therefore proves the
        // lookup used the poster's resources.
        ShadowPackageManager.resources.put("com.example.notes", new Resources(app.getAssets(), null, null) {
            @Override
            public Drawable getDrawable(int id, Resources.Theme theme) {
                if (id == POSTER_ICON) return new ColorDrawable(Color.BLUE);
                throw new NotFoundException();
            }
        });
        Notification notes = note().setSmallIcon(Icon.createWithResource("", POSTER_ICON)).build();
        listener.onNotificationPosted(new StatusBarNotification("com.example.notes", "com.example.notes", 3, null, 10124, 0,
                notes, Process.myUserHandle(), null, 0L));
        // The count is two again, the chat icon plus the notes icon, so the resource icon loaded
        // from the notes package.
        assertEquals(2, icons.getChildCount());
    }

    /** A drawable id that only the posting package has. */
    private static final int POSTER_ICON = 0x7f990001;

    // CU5: the side key's double press, registered by the guide's switch, starts the curtain.
    @Test
    public void sideKeyDoublePressStartsCurtain() {
        grantCurtainPermissions();
        // Enabling double press registers the "8:26" key customization. Its intent is the one the
        // key press would deliver to SideButtonService.
        DoublePowerKeyHelper.setDoublePowerKeyEnabled(app, true);
        Intent keyIntent = DeviceProfile.keyCustomizations.get("8:26").intent;
        SideButtonService side = Robolectric.buildService(SideButtonService.class, keyIntent).create().startCommand(0, 1).get();
        // The side button service starts the curtain with StartService, runs in the foreground
        // under its own notification id, and stops itself after a short idle.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenCurtainService.class.getName(), started.getComponent().getClassName());
        assertEquals("StartService", started.getStringExtra("service_state"));
        assertEquals(10204096, shadowOf(side).getLastForegroundNotificationId());
        idle(200);
        assertTrue(shadowOf(side).isStoppedBySelf());
    }

    // Rules: missing permissions or access send the user to the permission dialog; the side key only
    // clears the running flag when the curtain runs, and does nothing when double press is not set to it;
    // a device without the curtain closes the guide and ignores the tile.
    @Test
    public void curtainNeedsPermissionsAndTheDoublePressSetting() {
        // Without the notification and phone-state permissions, opening the guide starts the
        // permission dialog activity with type SCREEN_CURTAIN.
        Robolectric.buildActivity(ScreenCurtainActivity.class).setup();
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals("com.samsung.da.action.REQUEST_PERMISSION_DIALOG_ACTIVITY", dialog.getAction());
        assertEquals("SCREEN_CURTAIN", dialog.getStringExtra("type"));

        // The permissions are granted but notification listener access is not. The tile click then
        // starts no service, the tile stays inactive and the permission dialog opens again.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        ScreenCurtainTileService tile = Robolectric.buildService(ScreenCurtainTileService.class).create().get();
        tile.onStartListening();
        tile.onClick();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals("SCREEN_CURTAIN", shadowOf(app).getNextStartedActivity().getStringExtra("type"));

        grantCurtainPermissions();
        Intent key = new Intent("com.samsung.android.zenrora.DA_SIDE_BUTTON_SERVICE_ACTION").setPackage(PKG)
                .putExtra("service_action", "StartScreenCurtain");
        // With full access but double press not enabled, the side key's StartScreenCurtain action
        // starts nothing.
        Robolectric.buildService(SideButtonService.class, key).create().startCommand(0, 1);
        assertNull(shadowOf(app).getNextStartedService());
        DoublePowerKeyHelper.setDoublePowerKeyEnabled(app, true);
        // With double press enabled while the running flag is true, the side key starts nothing
        // and only clears the flag.
        AppLogger.prefs(app).edit().putBoolean("pref_key_screen_curtain_running", true).commit();
        Robolectric.buildService(SideButtonService.class, key).create().startCommand(0, 1);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(AppLogger.prefs(app).getBoolean("pref_key_screen_curtain_running", true));

        // Setting this floating feature to false makes the guide finish at once and the tile
        // ignore its click.
        DeviceProfile.floatingBooleans.put("SEC_FLOATING_FEATURE_SYSTEM_SUPPORT_SCREEN_CURTAIN", false);
        assertTrue(Robolectric.buildActivity(ScreenCurtainActivity.class).setup().get().isFinishing());
        tile.onClick();
        assertNull(shadowOf(app).getNextStartedService());
    }

    // Rules of the listener: its own, ongoing system, media and same-group notifications get no icon.
    @Test
    public void listenerLeavesOutOwnOngoingMediaAndGroupedNotifications() {
        ScreenCurtainOverlayView overlay = startCurtain().get().overlayView;
        ViewGroup icons = overlay.notificationView.getBinding().container;
        // None of the first three notifications gives an icon: the app's own, an ongoing one from
        // "android" and a media-session one. Of the two chat notifications in group "g" only one
        // is shown, so the total is one icon.
        listener.onNotificationPosted(posted(PKG, 1, note()));
        listener.onNotificationPosted(posted("android", 2, note().setOngoing(true)));
        listener.onNotificationPosted(posted("com.example.music", 3, note().setStyle(
                new Notification.MediaStyle().setMediaSession(new MediaSession(app, "m").getSessionToken()))));
        listener.onNotificationPosted(posted("com.example.chat", 4, note().setGroup("g")));
        listener.onNotificationPosted(posted("com.example.chat", 5, note().setGroup("g")));
        assertEquals(1, icons.getChildCount());
    }

    /**
     * Reads a Settings.Global value as a string. It returns null if the setting was never written.
     */
    private String global(String name) {
        return Settings.Global.getString(app.getContentResolver(), name);
    }

    private List<String> windowTexts() {
        // Gathers the text of every TextView in every window, overlay and message windows alike.
        ArrayList<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A depth-first walk that adds a view's own text before its children's, going through each
        // ViewGroup in child order.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
