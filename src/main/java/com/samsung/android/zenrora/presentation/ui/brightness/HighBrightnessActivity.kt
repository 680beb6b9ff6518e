/*
 * Hosts the high brightness mode settings screen. It uses a collapsing-bar binding and
 * HighBrightnessFragment but otherwise follows the same flow as the adaptive brightness screen. In
 * onCreate it sets up the toolbar title, adds the fragment once under its class-name tag,
 * registers a finishing back callback and logs the screen name. DeviceUtils.isEmbedded, read at
 * creation and on each configuration change, controls the home icon and whether up backgrounds the
 * task or performs a normal back press.
 */
package com.samsung.android.zenrora.presentation.ui.brightness

import app.refreshrate.ui.AnalyticsLogger
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.window.OnBackInvokedDispatcher
import androidx.databinding.DataBindingUtil
import base.SettingsActivity
import com.samsung.android.zenrora.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import app.keepscreen.ContextAvailableListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.databinding.CollapsingBarBinding
import ui.highbrightness.HighBrightnessFragment
import app.device.DeviceUtils

@AndroidEntryPoint
class HighBrightnessActivity : SettingsActivity(), GeneratedComponentManager<Any> {

    @JvmField var injected = false
    /**
     * Lazy, so the Hilt activity component is made on the first generatedComponent() call.
     */
    private val activityComponentManager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()
    /**
     * Recomputed on every read, wrapping the superclass factory with Hilt's activity factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Added in init so it is registered before super.onCreate fires context-available callbacks.
     */
    init { addOnContextAvailableListener(ContextAvailableListener(this, 7)) }

    private lateinit var mBinding: CollapsingBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before its toolbar and collapsing toolbar are used below.
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_high_brightness
        )
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.high_brightness_mode)
        }
        // Set the title in the collapsing toolbar layout as well
        mBinding.collapsingToolbar.title = getString(R.string.high_brightness_mode)

        // The icon is shown only when the configuration is not embedded; onConfigurationChanged
        // reapplies this whenever the configuration changes.
        supportActionBar?.setDisplayShowHomeEnabled(
            !DeviceUtils.isEmbedded(resources.configuration)
        )

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The lookup by simple class name stops a duplicate fragment when the FragmentManager
        // restores the old one after recreation; commit runs either way.
        if (fragmentManager.findFragmentByTag(HighBrightnessFragment::class.java.simpleName) == null) {
            transaction.add(
                R.id.content,
                HighBrightnessFragment(), HighBrightnessFragment::class.java.simpleName
            )
        }
        transaction.commit()

        // API 33+ dispatcher; the callback simply calls finish().
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT
        ) { finish() }
        AnalyticsLogger.logger.setCurrentScreenName(getString(R.string.screen_name_high_brightness))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        supportActionBar?.setDisplayShowHomeEnabled(
            !DeviceUtils.isEmbedded(newConfig)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The embedded case moves the task to the back; otherwise the press is forwarded as
            // back. Either way super's result is returned.
            if (DeviceUtils.isEmbedded(resources.configuration)) {
                moveTaskToBack(true)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val ZERO = 0
    }
}
