/*
 * Robolectric tests of the adaptive brightness and high brightness screens: each test starts its
 * activity with a custom action and explicit class, drives a widget, and checks the effects in
 * Settings.Global, in the preferences from AppLogger.preferences and in the static fields of
 * standin.DeviceProfile. The reset counts asserted assume DeviceProfile starts from zero, which
 * tearDown restores after every test. The high brightness test starts a fresh main activity after
 * each change to read the summary that activity builds from the stored mode.
 */
package ui.adaptivebrightness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;


import com.samsung.android.zenrora.R;
import com.samsung.android.zenrora.presentation.ui.adaptivebrightness.AdaptiveBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.brightness.HighBrightnessActivity;
import com.samsung.android.zenrora.presentation.ui.main.ZenroRaMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.util.AppLogger;
import standin.DeviceProfile;

/** Issue 11: the adaptive brightness (BR1) and high brightness (BR2) screens. */
@RunWith(RobolectricTestRunner.class)
public class BrightnessJobsTest {
    /**
     * Read when each test instance is built, inside that test's Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // DeviceProfile's fields are static and survive from one test to the next, so without this
        // a reset count from one test would carry into the next.
        DeviceProfile.reset();
    }

    /**
     * Sets both the action and the explicit class, so the activity sees the action in getIntent()
     * without any resolution; idling runs work posted during setup before the caller reads views.
     */
    private <T extends Activity> T start(Class<T> cls, String action) {
        Intent intent = new Intent(action).setClassName(context, cls.getName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** BR1: the seek bar's three steps write darkening_rate_ratio 1, 2, 4; a confirmed reset clears the learned brightness. */
    @Test
    public void adaptiveBrightnessSpeedAndReset() {
        Activity activity = start(AdaptiveBrightnessActivity.class, "com.samsung.da.action.AdaptiveBrightnessActivity");
        SeekBar seekBar = activity.findViewById(R.id.adaptive_brightness_seek_bar);
        // Indexed by progress: step 1 gives 1, 2 gives 2, 3 gives 4; index 0 is never used. The
        // default -1 in the read exposes a step that wrote nothing.
        int[] expected = {0, 1, 2, 4};
        for (int step : new int[] {2, 3, 1}) {
            // On the main thread setProgress calls the change listener at once, so the setting can
            // be read right after without idling.
            seekBar.setProgress(step);
            assertEquals(expected[step], Settings.Global.getInt(context.getContentResolver(), "darkening_rate_ratio", -1));
        }

        activity.findViewById(R.id.reset_usage_patterns).performClick();
        // The latest AlertDialog is the reset confirmation that the click just showed.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The summary is updated by a delayed post; 600 ms of virtual time is enough for it to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(1, DeviceProfile.brightnessConfigurationResets);
        // The exact time under Robolectric's clock is not fixed, so only a positive stored value
        // is required.
        assertTrue(AppLogger.preferences(context).getLong("key_usage_reset_last_time", 0) > 0);
        TextView label = activity.findViewById(R.id.reset_usage_patterns_summary);
        // A reset made just now is under an hour old, so the summary must contain the
        // reset_dialog_less_1h text.
        assertTrue(label.getText().toString().contains(context.getString(R.string.reset_dialog_less_1h)));

        // A reset confirmed just before the user leaves the screen: the delayed label update finds it gone.
        ActivityController<AdaptiveBrightnessActivity> screen = Robolectric.buildActivity(AdaptiveBrightnessActivity.class,
                new Intent("com.samsung.da.action.AdaptiveBrightnessActivity").setClassName(context, AdaptiveBrightnessActivity.class.getName())).setup();
        // A second instance held through its controller, so the test can pause, stop and destroy
        // it; the first activity stays alive.
        screen.get().findViewById(R.id.reset_usage_patterns).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only work that is already due runs here; the delayed label update stays pending.
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop().destroy();
        // The pending update now runs against a destroyed activity and must not fail the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The count is 2 because the first reset in this test also counted; the reset is applied
        // even though the screen was left before the update.
        assertEquals(2, DeviceProfile.brightnessConfigurationResets);
    }

    /** BR2: each radio row saves its high brightness mode in the SDHMS stand-in and the pref. */
    @Test
    public void highBrightnessModeRows() {
        Activity activity = start(HighBrightnessActivity.class, "com.samsung.da.action.HighBrightnessActivity");
        // The first row is the one that turns the mode on: the flag becomes true and the pref
        // stores 1.
        activity.findViewById(R.id.radio_first_layout).performClick();
        // Idling lets writes the click posted finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceProfile.highBrightnessMode);
        assertEquals(1, AppLogger.preferences(context).getInt("pref_key_high_brightness_mode", -1));
        // Stored before the first mainSummary call, so every main activity started there sees
        // pref_key_app_first_time_running as false.
        AppLogger.preferences(context).edit().putBoolean("pref_key_app_first_time_running", false).commit();
        // The main activity is built anew after the change, so its summary reflects the mode
        // stored at that moment.
        assertEquals(context.getString(R.string.hbm_summary_on), mainSummary());

        activity.findViewById(R.id.radio_second_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, DeviceProfile.highBrightnessMode);
        assertEquals(0, AppLogger.preferences(context).getInt("pref_key_high_brightness_mode", -1));
        // The second row clears the flag and stores 0, and a new main activity then shows the off
        // summary.
        assertEquals(context.getString(R.string.hbm_summary_off), mainSummary());
    }

    /** The summary of the main screen's high-brightness row. */
    private String mainSummary() {
        // Each call builds another main activity with ACTION_MAIN; earlier instances are never
        // destroyed.
        Activity main = start(ZenroRaMainActivity.class, Intent.ACTION_MAIN);
        View row = main.findViewById(R.id.high_brightness_layout);
        // The lookup is scoped to the row because other rows may reuse the preference_detail id.
        return ((TextView) row.findViewById(R.id.preference_detail)).getText().toString();
    }
}
