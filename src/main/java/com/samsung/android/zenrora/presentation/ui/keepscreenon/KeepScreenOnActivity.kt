/*
 * Backs the keep screen on settings page. onCreate sets up the collapsing toolbar, the clickable
 * add-tile row, the back callback and an analytics screen log. refreshState paints the page from
 * system settings. onResume repaints the page and registers one observer on three setting URIs,
 * and onPause unregisters it. The class also carries Hilt's generated plumbing: a lazily made
 * component manager, the Hilt view-model factory, and a listener added at construction that runs
 * once the context is available.
 */
package com.samsung.android.zenrora.presentation.ui.keepscreenon

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.window.OnBackInvokedDispatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.StatusRowBinding
import app.device.DeviceUtils
import app.keepscreen.ContextAvailableListener
import app.refreshrate.ui.AnalyticsLogger
import app.zenrora.handlers.BackInvokedCallback
import app.zenrora.handlers.CallbackDispatcher
import app.zenrora.handlers.ClickActionHandler
import app.zenrora.handlers.SettingsContentObserver
import base.SettingsActivity
import com.samsung.android.zenrora.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Shows whether keep screen on is active (Global screen_on_keeper above 0) and offers to add its
 * quick-settings tile. The screen follows changes of the setting and of the tile lists while resumed.
 */
@AndroidEntryPoint
class KeepScreenOnActivity : SettingsActivity(), GeneratedComponentManager<Any> {

    @JvmField var injected = false
    private val activityComponentManager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    /**
     * The listener is registered in the initialiser, so it is in place before the context becomes
     * available during onCreate.
     */
    init { addOnContextAvailableListener(ContextAvailableListener(this, 1)) }

    /**
     * This main-thread handler is passed to the settings observer, so the observer's callbacks run
     * on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val tileRequestCallback = CallbackDispatcher(0, this)
    /**
     * One observer instance is registered for three URIs, so the single unregister call in onPause
     * removes them all.
     */
    private val settingsObserver = SettingsContentObserver(this, handler, 0)
    private lateinit var mBinding: StatusRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_keep_screen_on)
        setSupportActionBar(mBinding.headerView.toolbar)
        supportActionBar?.setTitle(R.string.keepscreenon)
        mBinding.headerView.collapsingToolbar.title = getString(R.string.keepscreenon)
        // Up is hidden when the activity runs embedded; onConfigurationChanged repeats this test
        // for the new configuration.
        supportActionBar?.setDisplayHomeAsUpEnabled(!DeviceUtils.isEmbedded(resources.configuration))
        mBinding.containerLayout.setOnClickListener(ClickActionHandler(0, this))
        // Registered at default priority, so a callback registered later at the same priority
        // takes back events first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            BackInvokedCallback(0, this)
        )
        AnalyticsLogger.instance.log(getString(R.string.screen_id_keep_screen_on))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        supportActionBar?.setDisplayHomeAsUpEnabled(!DeviceUtils.isEmbedded(newConfig))
    }

    /**
     * The state is read before registering, so it is right even if nothing changes afterwards.
     */
    override fun onResume() {
        super.onResume()
        refreshState()
        // notifyForDescendants is false, so only these exact URIs trigger the observer.
        contentResolver.registerContentObserver(Settings.Global.getUriFor("screen_on_keeper"), false, settingsObserver)
        contentResolver.registerContentObserver(Settings.Secure.getUriFor("sysui_qs_tiles"), false, settingsObserver)
        contentResolver.registerContentObserver(Settings.Secure.getUriFor("sysui_quick_qs_tiles"), false, settingsObserver)
    }

    override fun onPause() {
        super.onPause()
        contentResolver.unregisterContentObserver(settingsObserver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up moves the task back when embedded and dispatches back otherwise.
        if (item.itemId == android.R.id.home) {
            if (DeviceUtils.isEmbedded(resources.configuration)) {
                moveTaskToBack(true)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The state line follows screen_on_keeper (missing counts as 0). The add button reads, in order
     * of precedence: already added (in either tile list, then disabled and dimmed), cancelled at
     * least once, or the plain add prompt.
     */
    fun refreshState() {
        // A missing or non-numeric value reads as 0, and any value above 0 counts as on; for
        // example, "2" shows the on state.
        val value = Settings.Global.getString(contentResolver, "screen_on_keeper")?.toIntOrNull() ?: 0
        mBinding.subtitleText.text = getString(if (value > 0) R.string.keep_screen_on_state_on else R.string.keep_screen_on_state_off)
        // Both tile lists are joined with a comma, so one substring search covers them.
        val tiles = Settings.Secure.getString(contentResolver, "sysui_qs_tiles") + "," +
            Settings.Secure.getString(contentResolver, "sysui_quick_qs_tiles")
        val isTileAdded = tiles.contains("com.samsung.android.zenrora/.presentation.ui.keepscreenon.KeepScreenOnTileService")
        val textResId = if (isTileAdded) {
            R.string.screen_curtain_tile_already_add
        } else if (AnalyticsLogger.getInt(this, "pref_key_cancel_count_keep_screen_on", 0) >= 1) {
            R.string.screen_curtain_tile_already_cancel
        } else {
            R.string.screen_curtain_tile_add
        }
        mBinding.titleText.text = getString(textResId)
        // Disabling the row stops further add requests once the tile is present.
        mBinding.containerLayout.isEnabled = !isTileAdded
        mBinding.containerLayout.alpha = if (isTileAdded) 0.5f else 1.0f
    }

    companion object {
        const val STATE_NONE = 0
    }
}
