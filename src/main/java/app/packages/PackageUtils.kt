/*
 * Singleton helper that reads an installed package's version code from the PackageManager.
 */
package app.packages

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {
    /**
     * The installed version code of the package, or 0 when it is not installed.
     */
    fun getVersionCode(context: Context, packageName: String): Long =
        try {
            // longVersionCode also carries versionCodeMajor in its upper 32 bits.
            context.packageManager.getPackageInfo(packageName, 0).longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
}
