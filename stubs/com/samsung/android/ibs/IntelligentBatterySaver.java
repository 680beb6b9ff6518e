// Stand-in: Samsung Intelligent Battery Saver SDK ("screen quick dim" apps, keyed "package_uid"). It keeps
// the quick-dim apps, the block list and the UI-control switches in standin.DeviceProfile.
package com.samsung.android.ibs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import standin.DeviceProfile;

public class IntelligentBatterySaver {
    public IntelligentBatterySaver(Context context) {
    }

    public int getVersionCode() {
        return DeviceProfile.ibsVersionCode;
    }

    public boolean isSqdSupport() {
        return DeviceProfile.sqdSupported;
    }

    public boolean addScreenQuickDimApp(String packageName, int uid) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.quickDimApps.put(packageName + "_" + uid, uid);
            return true;
        }
    }

    public boolean removeScreenQuickDimApp(String packageName, int uid) {
        synchronized (DeviceProfile.class) {
            // Like add, the call succeeds whether or not the app was listed: afterwards it is not.
            DeviceProfile.quickDimApps.remove(packageName + "_" + uid);
            return true;
        }
    }

    public Map<String, Integer> getScreenQuickDimApps() {
        synchronized (DeviceProfile.class) {
            return new HashMap<>(DeviceProfile.quickDimApps);
        }
    }

    public boolean isSqdUiControlEnabled() {
        synchronized (DeviceProfile.class) {
            return DeviceProfile.sqdUiControlEnabled;
        }
    }

    public void setSqdUiControlEnabled(boolean enabled) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.sqdUiControlEnabled = enabled;
        }
    }

    public void setSarrUiControlEnable(boolean enabled) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.sarrUiControlEnabled = enabled;
        }
    }

    public Map<String, Integer> getBlockList() {
        synchronized (DeviceProfile.class) {
            return new HashMap<>(DeviceProfile.quickDimBlockList);
        }
    }

    public void removeBlockList(int uid, String packageName) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.quickDimBlockList.remove(packageName + "_" + uid);
        }
    }
}
