/*
 * Compares the build's country code system property with CHINA, ignoring case.
 */
package util

import android.os.SystemProperties

/**
 * Region of the device build, from its CSC country code.
 */
object DeviceRegion {
    fun isChina(): Boolean = SystemProperties.get("ro.csc.country_code").equals("CHINA", ignoreCase = true)
}
