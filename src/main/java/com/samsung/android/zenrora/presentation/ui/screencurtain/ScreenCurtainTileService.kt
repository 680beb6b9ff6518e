/*
 * Provides a Quick Settings tile that starts the screen curtain through ScreenCurtainUtil, plus a
 * settings intent for the tile. The tile object is cached in onStartListening, and onClick does
 * nothing until then. The tile is reset to inactive whenever listening starts or stops, so its
 * state does not follow whether a curtain is already running.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain

import android.content.Intent
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.samsung.android.zenrora.R
import app.device.DeviceFeatures
import app.util.AppLogger
import app.screencurtain.ScreenCurtainUtil

class ScreenCurtainTileService : TileService() {
    private var tile: Tile? = null

    /**
     * An inactive tile turns active only if startScreenCurtainIfAvailable returns true. An active
     * tile or a failed start ends inactive, and nothing here stops a running curtain.
     */
    override fun onClick() {
        super.onClick()
        AppLogger.i("GG.DA.ScreenCurtainTileService", "onClick")
        val tile = tile
        if (tile != null) {
            AppLogger.i("GG.DA.ScreenCurtainTileService", "tile.getState() : ${tile.state}")
            if (tile.state == Tile.STATE_INACTIVE) {
                if (ScreenCurtainUtil.startScreenCurtainIfAvailable(applicationContext, 0)) {
                    tile.state = Tile.STATE_ACTIVE
                    tile.updateTile()
                    return
                }
            }
            tile.state = Tile.STATE_INACTIVE
            tile.updateTile()
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        // Cached here for onClick and onStopListening; if qsTile is null, both do nothing beyond
        // logging.
        tile = qsTile
        AppLogger.i("GG.DA.ScreenCurtainTileService", "onStartListening: tile = $tile")
        val tile = tile
        if (tile != null) {
            tile.state = Tile.STATE_INACTIVE
            tile.label = getText(R.string.tile_screen_curtain_label)
            tile.updateTile()
        }
    }

    override fun onStopListening() {
        super.onStopListening()
        AppLogger.i("GG.DA.ScreenCurtainTileService", "onStopListening: tile = $tile")
        val tile = tile
        if (tile != null) {
            tile.state = Tile.STATE_INACTIVE
            tile.updateTile()
        }
    }

    override fun onTileAdded() {
        super.onTileAdded()
        AppLogger.i("GG.DA.ScreenCurtainTileService", "onTileAdded")
    }

    override fun onTileRemoved() {
        super.onTileRemoved()
        AppLogger.i("GG.DA.ScreenCurtainTileService", "onTileRemoved")
    }

    /**
     * Returns null when the device lacks screen curtain support. Otherwise it returns an explicit
     * intent that names ScreenCurtainActivity by class name in this app's package.
     */
    fun semGetSettingsIntent(): Intent? {
        if (!DeviceFeatures.supportsScreenCurtain()) {
            return null
        }
        val intent = Intent()
        intent.setClassName(applicationContext, "com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainActivity")
        return intent
    }
}
