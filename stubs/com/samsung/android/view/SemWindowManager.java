// Stand-in: Samsung window manager. It keeps the key customizations and the system keys an app
// requested in standin.DeviceProfile.
package com.samsung.android.view;

import android.content.ComponentName;
import android.content.Intent;

import standin.DeviceProfile;

public class SemWindowManager {
    private static final SemWindowManager INSTANCE = new SemWindowManager();

    public static SemWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean requestSystemKeyEvent(int keyCode, ComponentName componentName, boolean request) {
        synchronized (DeviceProfile.class) {
            if (request) {
                DeviceProfile.systemKeyRequests.put(keyCode, componentName);
            } else {
                DeviceProfile.systemKeyRequests.remove(keyCode);
            }
            return true;
        }
    }

    public void putKeyCustomizationInfo(KeyCustomizationInfo info) {
        synchronized (DeviceProfile.class) {
            DeviceProfile.keyCustomizations.put(info.press + ":" + info.keyCode, info);
        }
    }

    public void removeKeyCustomizationInfo(String ownerPackage, int press, int keyCode) {
        synchronized (DeviceProfile.class) {
            KeyCustomizationInfo info = DeviceProfile.keyCustomizations.get(press + ":" + keyCode);
            if (info != null && info.ownerPackage.equals(ownerPackage)) {
                DeviceProfile.keyCustomizations.remove(press + ":" + keyCode);
            }
        }
    }

    /** What a key press does: press type (8 = double press), key code, action (3 = start service), intent, owner. */
    public static class KeyCustomizationInfo {
        public final int press;
        public final int keyCode;
        public final int action;
        public final Intent intent;
        public final String ownerPackage;

        KeyCustomizationInfo(Builder builder) {
            press = builder.press;
            keyCode = builder.keyCode;
            action = builder.action;
            intent = builder.intent;
            ownerPackage = builder.ownerPackage;
        }

        public static class Builder {
            final int press;
            final int keyCode;
            final int action;
            final Intent intent;
            final String ownerPackage;

            public Builder(int press, int keyCode, int action, Intent intent, String ownerPackage) {
                this.press = press;
                this.keyCode = keyCode;
                this.action = action;
                this.intent = intent;
                this.ownerPackage = ownerPackage;
            }

            public KeyCustomizationInfo build() {
                return new KeyCustomizationInfo(this);
            }
        }
    }
}
