/*
 * Answers directly from DeviceRegion.isChina; nothing is cached here.
 */
package app.util

import util.DeviceRegion

/**
 * The app list needs the Samsung GET_APP_LIST permission only on China builds.
 */
object FeatureUtils {
    fun isAppListPermissionSupported(): Boolean = DeviceRegion.isChina()
}
