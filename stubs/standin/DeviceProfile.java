// Stand-in device profile: the one place the Samsung platform/SDK stand-ins in stubs/ read feature flags
// and versions from, and keep the state they are given (what the real device services would hold).
// The defaults describe a phone that has every feature; a test or run changes the fields, and reset()
// restores the defaults and empties the kept state.
package standin;

import android.content.ComponentName;
import android.util.ArrayMap;

import com.samsung.android.view.SemWindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceProfile {
    // Feature flags and versions.
    /** SemSystemProperties (e.g. ro.build.characteristics "phone" / "tablet"); others fall back to SystemProperties. */
    public static final Map<String, String> systemProperties = new HashMap<>();
    /** SemFloatingFeature booleans and ints; keys not listed read false / 0. */
    public static final Map<String, Boolean> floatingBooleans = new HashMap<>();
    public static final Map<String, Integer> floatingInts = new HashMap<>();
    /** PmsSDK.getVersionCode (the app needs 160 or more). */
    public static int pmsVersionCode;
    /** IntelligentBatterySaver.getVersionCode (120 or more) and isSqdSupport. */
    public static int ibsVersionCode;
    public static boolean sqdSupported;
    /** SdhmsSDK.getVersion (compared with "1.5.0"). */
    public static String sdhmsVersion;
    /** SemTemperatureManager.getThermistor(id) answers for these ids. */
    public static final List<Integer> thermistors = new ArrayList<>();
    /** Configuration.semDisplayDeviceType: 0 = main display, 5 = sub (cover) display. */
    public static int displayDeviceType;
    /** GtsCellUtils.isGtsAvailable: the settings-search host is installed. */
    public static boolean gtsAvailable;
    /** AppCategoryClient: whether the category service answers; its answers (package to category code). */
    public static boolean appCategoryServiceAvailable;
    public static final Map<String, Integer> appCategories = new HashMap<>();

    // State the device services keep.
    /** PmsSDK per-app screen-off timeouts (package to milliseconds). */
    public static final ArrayMap<String, Long> screenOffTimeouts = new ArrayMap<>();
    public static boolean screenCurtainEnabled;
    public static int screenCurtainDisplayState;
    /** How often PmsSDK.resetBrightnessConfiguration cleared the learned brightness. */
    public static int brightnessConfigurationResets;
    /** IntelligentBatterySaver quick-dim apps and block list ("package_uid" to uid) and UI controls. */
    public static final Map<String, Integer> quickDimApps = new HashMap<>();
    public static final Map<String, Integer> quickDimBlockList = new HashMap<>();
    public static boolean sqdUiControlEnabled;
    public static boolean sarrUiControlEnabled;
    /** SdhmsSDK / sdhms service: low-refresh-rate apps and high-brightness mode. */
    public static final List<String> lowRefreshRateApps = new ArrayList<>();
    public static boolean highBrightnessMode;
    /** SemStatusBarManager: panel expanded, and the last disable() flags. */
    public static boolean statusBarPanelExpanded;
    public static int statusBarDisabledFlags;
    /** SemWindowManager: key customizations ("press:keyCode" to info) and system keys requested (keyCode to component). */
    public static final Map<String, SemWindowManager.KeyCustomizationInfo> keyCustomizations = new HashMap<>();
    public static final Map<Integer, ComponentName> systemKeyRequests = new HashMap<>();

    static {
        reset();
    }

    private DeviceProfile() {
    }

    public static synchronized void reset() {
        systemProperties.clear();
        systemProperties.put("ro.build.characteristics", "phone");
        floatingBooleans.clear();
        floatingBooleans.put("SEC_FLOATING_FEATURE_SETTINGS_SUPPORT_FUNCTION_KEY_MENU", true);
        floatingBooleans.put("SEC_FLOATING_FEATURE_SYSTEM_SUPPORT_SCREEN_CURTAIN", true);
        floatingBooleans.put("SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_FOLDABLE_TYPE_FLIP", false);
        floatingBooleans.put("SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_FOLDABLE_TYPE_FOLD", false);
        floatingInts.clear();
        floatingInts.put("SEC_FLOATING_FEATURE_LCD_CONFIG_HFR_MODE", 2);
        pmsVersionCode = 160;
        ibsVersionCode = 120;
        sqdSupported = true;
        sdhmsVersion = "1.5.0";
        thermistors.clear();
        thermistors.add(9);
        displayDeviceType = 0;
        gtsAvailable = true;
        appCategoryServiceAvailable = true;
        appCategories.clear();

        screenOffTimeouts.clear();
        screenCurtainEnabled = false;
        screenCurtainDisplayState = 0;
        brightnessConfigurationResets = 0;
        quickDimApps.clear();
        quickDimBlockList.clear();
        sqdUiControlEnabled = false;
        sarrUiControlEnabled = false;
        lowRefreshRateApps.clear();
        highBrightnessMode = false;
        statusBarPanelExpanded = false;
        statusBarDisabledFlags = 0;
        keyCustomizations.clear();
        systemKeyRequests.clear();
    }
}
