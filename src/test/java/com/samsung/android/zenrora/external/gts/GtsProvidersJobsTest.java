/*
 * Exercises the settings-search cell provider and the side-button content provider under
 * Robolectric, reading and writing DeviceProfile, Settings.Global and the default preferences
 * file. values flattens every item group into one map from item key to typed value. setGtsItem and
 * resetUserConfigItems report through a callback that appends to results, so the indexes asserted
 * later count every earlier call in the same test. DeviceProfile is static and is reset after each
 * test.
 */
package com.samsung.android.zenrora.external.gts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.samsung.android.gtscell.GtsCellProvider;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.GtsItemGroup;
import com.samsung.android.gtscell.data.result.GtsItemResult;
import com.samsung.android.zenrora.R;
import com.samsung.android.zenrora.external.sidebutton.DASideButtonProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.DeviceProfile;

/** Issue 14: the settings-search cell provider and the side-button provider. */
@RunWith(RobolectricTestRunner.class)
public class GtsProvidersJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver cr = app.getContentResolver();
    /**
     * Holds callback results in call order and is shared by every provider call in a test.
     */
    private final List<GtsItemResult> results = new ArrayList<>();

    @After
    public void tearDown() {
        DeviceProfile.reset();
    }

    private Map<String, Object> values(GtsCellProvider p) {
        // If two groups share a key, the later group's value replaces the earlier one.
        Map<String, Object> values = new HashMap<>();
        for (GtsItemGroup group : p.getGtsItemGroups("")) {
            for (GtsItem item : group.getItems()) {
                values.put(item.getKey(), item.getTypedValue());
            }
        }
        return values;
    }

    @Test
    public void gt1_listsSetsAndResetsItems() {
        // Seeds every source the provider reads: timeouts, quick dim keyed package_userId, the
        // low-refresh list, two Global settings and the package_preferences file.
        DeviceProfile.screenOffTimeouts.put("com.example.video", 600000L);
        DeviceProfile.quickDimApps.put("com.example.dim_10123", 10123);
        DeviceProfile.lowRefreshRateApps.add("com.example.slow");
        Settings.Global.putInt(cr, "darkening_rate_ratio", 2);
        Settings.Global.putString(cr, "screen_on_keeper", "2");
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putInt("pref_key_high_brightness_mode", 1).commit();
        // Creates the provider under its authority and runs its onCreate before any query.
        GtsCellProvider p = Robolectric.setupContentProvider(DAGtsCellProvider.class, "com.samsung.android.zenrora.gtscell");

        Map<String, Object> v = values(p);
        // List items are numbered from 0 for each category, and timeout items are encoded as
        // package=millis.
        assertEquals("com.example.video=600000", v.get("screen_timeout_app0"));
        assertEquals("com.example.dim_10123", v.get("auto_dim_app0"));
        assertEquals("com.example.slow", v.get("standard_refresh_rate_app0"));
        // The stored high-brightness preference 1 is read back as boolean true under
        // brightness_limit_profile.
        assertEquals(true, v.get("brightness_limit_profile"));
        assertEquals(2, v.get("adaptive_brightness_speed"));
        assertEquals(4, p.getUserConfigItems().size());

        // Index 1 adds a second entry next to app0; the value splits into package com.example.game
        // and 30000 ms.
        p.setGtsItem("", new GtsItem("screen_timeout_app1", "com.example.game=30000"), new GtsConfiguration(), results::add);
        assertEquals(Long.valueOf(30000L), DeviceProfile.screenOffTimeouts.get("com.example.game"));
        p.setGtsItem("", new GtsItem("adaptive_brightness_speed", 4), new GtsConfiguration(), results::add);
        assertEquals(4, Settings.Global.getInt(cr, "darkening_rate_ratio", 0));
        p.setGtsItem("", new GtsItem("auto_dim_app1", "com.example.reader_10200"), new GtsConfiguration(), results::add);
        assertEquals(Integer.valueOf(10200), DeviceProfile.quickDimApps.get("com.example.reader_10200"));
        p.setGtsItem("", new GtsItem("standard_refresh_rate_app1", "com.example.map"), new GtsConfiguration(), results::add);
        assertTrue(DeviceProfile.lowRefreshRateApps.contains("com.example.map"));
        // At this point results holds exactly the four set calls, and each one must be a Pass.
        for (GtsItemResult r : results) {
            assertTrue(r.toString(), r instanceof GtsItemResult.Pass);
        }

        // Reset appends one more result, which lands at index 4 after the four sets.
        p.resetUserConfigItems(results::add);
        assertEquals(GtsItemResult.ResetPass, results.get(4));
        assertTrue(DeviceProfile.screenOffTimeouts.isEmpty());
        assertTrue(DeviceProfile.quickDimApps.isEmpty());
        assertTrue(DeviceProfile.lowRefreshRateApps.isEmpty());
        // Reset writes defaults instead of deleting the settings: 1 for darkening_rate_ratio and
        // "0" for screen_on_keeper.
        assertEquals(1, Settings.Global.getInt(cr, "darkening_rate_ratio", 0));
        assertEquals("0", Settings.Global.getString(cr, "screen_on_keeper"));
        assertEquals(false, values(p).get("brightness_limit_profile"));
    }

    @Test
    public void gt1_rejectsBadItems() {
        GtsCellProvider p = Robolectric.setupContentProvider(DAGtsCellProvider.class, "com.samsung.android.zenrora.gtscell");
        // The three calls fail in different ways: a value without package=millis form, a String
        // where an int is expected, and an unknown key; their errors are checked in call order.
        p.setGtsItem("", new GtsItem("screen_timeout_app0", "no-timeout"), new GtsConfiguration(), results::add);
        p.setGtsItem("", new GtsItem("adaptive_brightness_speed", "fast"), new GtsConfiguration(), results::add);
        p.setGtsItem("", new GtsItem("unknown_key", 1), new GtsConfiguration(), results::add);
        assertEquals(GtsItemResult.ErrorReason.INVALID_DATA_VALUE, ((GtsItemResult.Error) results.get(0)).reason);
        assertEquals(GtsItemResult.ErrorReason.INVALID_DATA_TYPE, ((GtsItemResult.Error) results.get(1)).reason);
        assertEquals(GtsItemResult.ErrorReason.UNSUPPORTED_ITEM, ((GtsItemResult.Error) results.get(2)).reason);
        assertTrue(DeviceProfile.screenOffTimeouts.isEmpty());
        // Rejected sets change nothing, so no user-config item is reported.
        assertTrue(p.getUserConfigItems().isEmpty());
    }

    @Test
    public void gt2_sideButtonInfoAndKeyCustomisation() throws Exception {
        // Configures double press to fire this app's key with the screen_curtain action; creating
        // the provider must copy this into keyCustomizations.
        Settings.Global.putInt(cr, "function_key_config_doublepress", 1);
        Settings.Global.putString(cr, "function_key_config_doublepress_selected_item", "display_assistant_key");
        Settings.Global.putString(cr, "function_key_config_doublepress_selected_actions", "{\"display_assistant_key\":\"screen_curtain\"}");
        Robolectric.setupContentProvider(DASideButtonProvider.class, "com.samsung.android.zenrora.sidebutton");
        assertFalse(DeviceProfile.keyCustomizations.isEmpty());
        // Cleared so that the later assertion can only pass through getInfo's own delayed write.
        DeviceProfile.keyCustomizations.clear();

        Bundle extras = new Bundle();
        extras.putString("key", "screen_curtain");
        // Goes through the ContentResolver to the provider's call method; the key extra selects
        // the action described.
        Bundle info = cr.call(Uri.parse("content://com.samsung.android.zenrora.sidebutton"), "sidebutton/getInfo", null, extras);
        assertTrue(info.getBoolean("isAvailable"));
        assertEquals(app.getString(R.string.da_desc_keep_screen_off), info.getString("title"));
        assertEquals(3, info.getInt("intentType"));
        // The intentUri string is parsed back with the intent scheme to check the target receiver
        // and its extra.
        Intent intent = Intent.parseUri(info.getString("intentUri"), Intent.URI_INTENT_SCHEME);
        assertEquals("com.samsung.android.zenrora.presentation.ui.sidebutton.SideButtonReceiver", intent.getComponent().getClassName());
        assertEquals("StartScreenCurtain", intent.getStringExtra("service_action"));
        // getInfo does not write the customisation immediately: it appears only after the main
        // looper runs 300 ms of posted work.
        assertTrue(DeviceProfile.keyCustomizations.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(DeviceProfile.keyCustomizations.isEmpty());

        extras.putString("key", "other");
        // An unknown key returns a bundle without a title.
        assertFalse(cr.call(Uri.parse("content://com.samsung.android.zenrora.sidebutton"), "sidebutton/getInfo", null, extras).containsKey("title"));
    }
}
