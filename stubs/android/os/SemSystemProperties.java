// Stand-in: Samsung's android.os.SemSystemProperties. Keys in standin.DeviceProfile.systemProperties
// come from there; the rest are read from android.os.SystemProperties.
package android.os;

import standin.DeviceProfile;

public class SemSystemProperties {
    public static String get(String key) {
        String value = DeviceProfile.systemProperties.get(key);
        return value != null ? value : SystemProperties.get(key);
    }
}
