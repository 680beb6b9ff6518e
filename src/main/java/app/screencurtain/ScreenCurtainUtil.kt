/*
 * Starts the screen curtain only after checking device support and granted permissions, reads the
 * top task's package, and checks the region property. Each helper is stateless.
 * startScreenCurtainIfAvailable returns true only when it has asked for the foreground service. It
 * returns false silently on an unsupported device, and after opening the permission dialog when
 * something is missing.
 */
package app.screencurtain

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SemSystemProperties
import android.provider.Settings
import app.device.DeviceFeatures
import app.util.AppLogger
import app.zenrora.handlers.PermissionDialogLauncher
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainService

object ScreenCurtainUtil {
    /**
     * Starts the curtain service when the device supports the curtain and the app holds the
     * notification and phone permissions and notification access. A missing permission opens the
     * permission dialog instead. source is 0 for the tile and 2 for the side key.
     */
    @JvmStatic
    fun startScreenCurtainIfAvailable(context: Context, source: Int): Boolean {
        AppLogger.i("GG.DA.ScreenCurtainUtil", "startScreenCurtainIfAvailable source = $source")
        if (!DeviceFeatures.supportsScreenCurtain()) {
            return false
        }
        // The secure setting holds the enabled notification listeners as one string. A null value
        // counts as access not granted, and the check is a substring match on this app's package
        // name.
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        if (context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED ||
            listeners == null || !listeners.contains(context.packageName)
        ) {
            PermissionDialogLauncher(context, 1).invoke()
            return false
        }
        val intent = Intent(context, ScreenCurtainService::class.java)
        intent.putExtra("service_state", "StartService")
        context.startForegroundService(intent)
        return true
    }

    /**
     * The package of the top task, or "" when there is none.
     */
    @JvmStatic
    fun getCurrentPackageName(context: Context): String {
        val activityManager = context.getSystemService(ActivityManager::class.java)
        // Only the first task is requested; an empty list or a null top activity gives the empty
        // string.
        return activityManager.getRunningTasks(1).firstOrNull()?.topActivity?.packageName ?: ""
    }

    /**
     * The country code property is compared case-insensitively, so "china" and "China" also count.
     */
    @JvmStatic
    fun isCountryChina(): Boolean = "CHINA".equals(SemSystemProperties.get("ro.csc.country_code"), ignoreCase = true)
}
