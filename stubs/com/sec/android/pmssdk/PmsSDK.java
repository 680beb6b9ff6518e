// Stand-in: Samsung Power-Management-Service SDK (com.sec.android.pmssdk.PmsSDK). It keeps the per-app
// screen-off timeouts and the screen-curtain state in standin.DeviceProfile and reads its version there.
package com.sec.android.pmssdk;

import android.content.Context;
import android.os.IBinder;
import android.util.ArrayMap;

import java.util.List;

import standin.DeviceProfile;

public class PmsSDK {
    public PmsSDK(Context context) {
    }

    public static int getVersionCode() {
        return DeviceProfile.pmsVersionCode;
    }

    public boolean isScreenCurtainEnabled() {
        synchronized (DeviceProfile.class) {
            return DeviceProfile.screenCurtainEnabled;
        }
    }

    public void setScreenCurtainEnabled(IBinder token, boolean enabled, int displayState) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.screenCurtainEnabled = enabled;
            DeviceProfile.screenCurtainDisplayState = displayState;
        }
    }

    public void addAdaptiveScreenOffTimeoutConfig(ArrayMap<String, Long> timeouts) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.screenOffTimeouts.putAll(timeouts);
        }
    }

    public ArrayMap<String, Long> getAdaptiveScreenOffTimeoutConfig() {
        synchronized (DeviceProfile.class) {
            return new ArrayMap<>(DeviceProfile.screenOffTimeouts);
        }
    }

    public void removeAdaptiveScreenOffTimeoutConfig(List<String> packageNames) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.screenOffTimeouts.removeAll(packageNames);
        }
    }

    /** Clears the brightness curve the device learned from the user's adjustments. */
    public void resetBrightnessConfiguration() {
        synchronized (DeviceProfile.class) {
            DeviceProfile.brightnessConfigurationResets++;
        }
    }
}
