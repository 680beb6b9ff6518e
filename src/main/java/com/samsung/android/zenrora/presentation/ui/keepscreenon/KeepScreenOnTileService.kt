/*
 * Drives the keep screen on quick-settings tile from the Global setting screen_on_keeper.
 * onStartListening paints the tile and registers an observer on the setting, and onStopListening
 * unregisters it. onClick flips the value, asks ScreenOnKeeper to refresh and repaints the tile.
 * keeperValue and updateTile serve all of these paths, so the tile's state always comes from the
 * same above-zero test.
 */
package com.samsung.android.zenrora.presentation.ui.keepscreenon

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.keeper.ScreenOnKeeper
import app.util.AppLogger
import app.zenrora.handlers.PermissionDialogLauncher
import app.zenrora.handlers.SettingsContentObserver
import com.samsung.android.zenrora.R

/**
 * Quick-settings tile of keep screen on. It shows Global screen_on_keeper (active above 0) and follows
 * the setting while listening; a tap turns it on (1) or off (0).
 */
class KeepScreenOnTileService : TileService() {
    @JvmField val handler = Handler(Looper.getMainLooper())
    private val settingsObserver = SettingsContentObserver(this, handler, 1)

    /**
     * A null or non-numeric value reads as 0, so the tile then shows as inactive.
     */
    private fun keeperValue(): Int =
        Settings.Global.getString(applicationContext.contentResolver, "screen_on_keeper")?.toIntOrNull() ?: 0

    /**
     * Turning on needs the notification permission for the expiry popup; without it the permission
     * dialog opens and nothing changes. Turning off always goes ahead.
     */
    override fun onClick() {
        super.onClick()
        val value = keeperValue()
        AppLogger.i("GG.DA.KeepScreenOnTileService", "onClick screen_on_keeper = $value")
        // The permission is checked only when turning on; for example, a value of 3 skips the
        // check and goes straight to 0.
        if (value <= 0 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            PermissionDialogLauncher(applicationContext, 0).invoke()
            return
        }
        val newValue = if (value > 0) 0 else 1
        Settings.Global.putString(applicationContext.contentResolver, "screen_on_keeper", newValue.toString())
        // refresh is called only once the new value has been stored.
        ScreenOnKeeper.refresh(applicationContext)
        // qsTile can be null when the tile is not bound, and then nothing is repainted.
        qsTile?.let { updateTile(it, newValue) }
    }

    override fun onStartListening() {
        super.onStartListening()
        qsTile?.let { updateTile(it, keeperValue()) }
        contentResolver.registerContentObserver(Settings.Global.getUriFor("screen_on_keeper"), false, settingsObserver)
    }

    override fun onStopListening() {
        super.onStopListening()
        contentResolver.unregisterContentObserver(settingsObserver)
    }

    fun updateTile(tile: Tile, value: Int) {
        // The label is set on every update as well; updateTile pushes the changes to the system
        // UI.
        tile.state = if (value > 0) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.label = getText(R.string.keepscreenon)
        tile.updateTile()
    }
}
