/*
 * Answers device capability questions: two Samsung floating-feature flags, and whether the
 * DEVICE_POWER permission is granted to the caller or to this app.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

import com.samsung.android.feature.SemFloatingFeature;

import app.util.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceFeatures {

    /**
     * Evaluated once, when the class loads; SemFloatingFeature is queried only when
     * AppLogger.isSamsungDevice() returns true.
     */
    public static final boolean supportsFunctionKeyMenu = AppLogger.isSamsungDevice()
            && SemFloatingFeature.getInstance().getBoolean("SEC_FLOATING_FEATURE_SETTINGS_SUPPORT_FUNCTION_KEY_MENU");

    /**
     * Unlike the field above, this has no device guard and queries the flag on every call.
     */
    public static boolean supportsScreenCurtain() {
        return SemFloatingFeature.getInstance().getBoolean("SEC_FLOATING_FEATURE_SYSTEM_SUPPORT_SCREEN_CURTAIN");
    }

    public static final boolean hasDevicePowerPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.checkCallingOrSelfPermission("android.permission.DEVICE_POWER") == PackageManager.PERMISSION_GRANTED;
    }
}
