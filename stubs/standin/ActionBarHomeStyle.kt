// Stand-in helper for a Samsung-only member of androidx.appcompat.app.ActionBar (SESL appcompat's
// home-button styling); the AOSP action bar keeps its own style.
package standin

import androidx.appcompat.app.ActionBar

fun ActionBar.applyHomeStyle() {
}
