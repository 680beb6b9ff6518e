// Stand-in helpers for Samsung-only members of framework classes that android-all lacks and that have no
// AOSP counterpart; each call site imports the one it uses.
package standin

import android.content.res.Configuration
import android.view.View
import android.view.WindowManager

/** Samsung window extension flags: no AOSP counterpart; the window works without them. */
fun WindowManager.LayoutParams.semAddExtensionFlags(flags: Int) {
}

/** Which physical display the configuration belongs to (0 = main), from the device profile. */
val Configuration.semDisplayDeviceType: Int
    get() = DeviceProfile.displayDeviceType

/** Samsung rounded-corner drawing of a view: no AOSP counterpart; the view keeps square corners. */
fun View.semSetRoundedCorners(corners: Int) {
}

fun View.semSetRoundedCornerColor(corners: Int, color: Int) {
}
