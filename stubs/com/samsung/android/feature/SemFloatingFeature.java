// Stand-in: Samsung floating-feature store; it reads the flags in standin.DeviceProfile.
package com.samsung.android.feature;

import standin.DeviceProfile;

public class SemFloatingFeature {
    private static final SemFloatingFeature INSTANCE = new SemFloatingFeature();

    public static SemFloatingFeature getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        Boolean value = DeviceProfile.floatingBooleans.get(key);
        return value != null && value;
    }

    public int getInt(String key) {
        Integer value = DeviceProfile.floatingInts.get(key);
        return value != null ? value : 0;
    }
}
