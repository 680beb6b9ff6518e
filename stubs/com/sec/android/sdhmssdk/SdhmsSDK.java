// Stand-in: Samsung device-health (thermal) SDK. It keeps the low-refresh-rate app list and the
// high-brightness mode in standin.DeviceProfile (shared with the sdhms service stand-in) and reads its version there.
package com.sec.android.sdhmssdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.DeviceProfile;

public class SdhmsSDK {
    public SdhmsSDK(Context context) {
    }

    public static String getVersion() {
        return DeviceProfile.sdhmsVersion;
    }

    /** Replaces the whole list. */
    public boolean addLowRefreshRateApps(List<String> packageNames) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.lowRefreshRateApps.clear();
            DeviceProfile.lowRefreshRateApps.addAll(packageNames);
            return true;
        }
    }

    public List<String> getLowRefreshRateApps() {
        synchronized (DeviceProfile.class) {
            return new ArrayList<>(DeviceProfile.lowRefreshRateApps);
        }
    }

    public boolean getHighBrightnessMode() {
        synchronized (DeviceProfile.class) {
            return DeviceProfile.highBrightnessMode;
        }
    }

    public void setHighBrightnessMode(boolean enabled) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.highBrightnessMode = enabled;
        }
    }
}
