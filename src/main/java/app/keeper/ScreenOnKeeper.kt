/*
 * Logs the current screen_on_keeper global value and asks the system to bind the keep-screen-on
 * tile service, so the tile can read the value again. refresh only reads the setting and never
 * writes it.
 */
package app.keeper

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.service.quicksettings.TileService
import app.util.AppLogger
import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnTileService

/**
 * Keep screen on is held in Global screen_on_keeper, which the power manager follows (above 0 keeps
 * the screen on). After the callers change it, the tile is asked to listen again so it shows the new
 * value.
 */
object ScreenOnKeeper {
    @JvmStatic
    fun refresh(context: Context) {
        // Settings.Global.getString returns null when the key has never been written, and the log
        // then shows "null".
        AppLogger.i("GG.DA.ScreenOnKeeper", "screen_on_keeper = " + Settings.Global.getString(context.contentResolver, "screen_on_keeper"))
        // The component name must point at the declared tile service class, or the listening
        // request goes to no tile.
        TileService.requestListeningState(context, ComponentName(context, KeepScreenOnTileService::class.java))
    }
}
