// Stand-in: Samsung thermal manager. getThermistor answers for the thermistor ids standin.DeviceProfile lists.
package com.samsung.android.os;

import standin.DeviceProfile;

public class SemTemperatureManager {
    public static Object getThermistor(int id) {
        return DeviceProfile.thermistors.contains(id) ? new Thermistor(id) : null;
    }

    public static final class Thermistor {
        public final int id;

        Thermistor(int id) {
            this.id = id;
        }
    }
}
