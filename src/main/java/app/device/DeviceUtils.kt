/*
 * Answers device questions from system properties, floating feature flags and the current
 * Configuration, and every function is a stateless static callable from Java. isFoldMainDisplay
 * builds on isFoldDevice, while isEmbedded reads a hidden window configuration by reflection.
 */
package app.device

import android.content.Context
import android.content.res.Configuration
import android.os.SemSystemProperties
import com.samsung.android.feature.SemFloatingFeature
import standin.semDisplayDeviceType

object DeviceUtils {
    
    @JvmStatic
    fun isTablet(): Boolean {
        // This is a substring match, so any characteristics value that contains "tablet" among
        // other tokens counts as a tablet.
        val characteristics = SemSystemProperties.get("ro.build.characteristics")
        return characteristics.contains("tablet")
    }


    @JvmStatic
    fun isFlipDevice(): Boolean {
        return SemFloatingFeature.getInstance()
                .getBoolean("SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_FOLDABLE_TYPE_FLIP")
    }

    @JvmStatic
    fun isFoldDevice(): Boolean {
        return SemFloatingFeature.getInstance()
                .getBoolean("SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_FOLDABLE_TYPE_FOLD")
    }

    @JvmStatic
    fun isEmbedded(config: Configuration): Boolean {
        // The mode stays -1 if the field lookup, the method lookup or the call throws, so any
        // reflection error makes the result false.
        var mode = -1
        try {
            // Read the hidden embed activity mode through reflection
            val windowConfiguration = Configuration::class.java.getDeclaredField("windowConfiguration")
            val windowConfigObj = windowConfiguration?.get(config)

            if (windowConfigObj != null) {
                val getEmbedActivityMode = windowConfigObj::class.java.getMethod("getEmbedActivityMode")
                if (getEmbedActivityMode != null && getEmbedActivityMode(windowConfigObj) is Int) {
                    mode = getEmbedActivityMode(windowConfigObj) as Int
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mode == 2 || mode == 3
    }

    @JvmStatic
    fun isFoldMainDisplay(context: Context): Boolean {
        // A non-fold device returns false before the configuration's display type is read.
        if (isFoldDevice()) {
          return context.resources.configuration.semDisplayDeviceType == 0
        } else {
          return false
        }
    }
}
