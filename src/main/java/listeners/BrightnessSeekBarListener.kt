/*
 * Turns each seek bar progress change into a Settings.Global write through the fragment's context,
 * and drops the change while fragment is unset or no longer has a context.
 */
package listeners

import android.provider.Settings
import androidx.appcompat.widget.SeslSeekBar
import androidx.fragment.app.Fragment

/**
 * Writes the adaptive brightness speed, Settings.Global darkening_rate_ratio, from the seek bar's
 * steps 1, 2 and 3; step 3 stands for ratio 4. kind 0 is the adaptive brightness screen.
 */
class BrightnessSeekBarListener(val kind: Int) : SeslSeekBar.OnSeekBarChangeListener {
    var fragment: Fragment? = null

    override fun onProgressChanged(seekBar: SeslSeekBar?, progress: Int, fromUser: Boolean) {
        val context = fragment?.context ?: return
        val ratio = if (progress == 3) 4 else progress
        // This writes on every progress change, whether or not the user made it, so a drag writes
        // each step it passes.
        Settings.Global.putInt(context.contentResolver, "darkening_rate_ratio", ratio)
    }

    override fun onStartTrackingTouch(seekBar: SeslSeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeslSeekBar?) {
    }
}
