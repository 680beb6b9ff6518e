/*
 * Opens as the app's main screen but may first send the user elsewhere. An installed statsd below
 * a version threshold starts the background update dialog, and a first run starts
 * PermissionPageActivity; each of these calls finish(). It then sets the toolbar layout, adds
 * ZenroRaMainFragment once, and keeps the up arrow and overflow icon matched to sub-display mode,
 * both on create and on every configuration change. The overflow menu hides its developer and
 * overflow_gts entries according to a preference and to availability, and each chosen item starts
 * its own screen.
 */
package com.samsung.android.zenrora.presentation.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBinding
import app.device.DeviceUtils
import app.zenrora.core.PowerAllowlistUtils
import app.packages.PackageUtils
import app.presentation.screens.ZenroRaMainFragment
import app.util.AppLogger
import com.samsung.android.zenrora.R
import com.samsung.android.zenrora.presentation.ui.dev.TestKeepScreenOnActivity
import com.samsung.android.zenrora.presentation.ui.permission.PermissionPageActivity
import com.samsung.android.gtscell.utils.GtsCellUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import app.keepscreen.ContextAvailableListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts ZenroRaMainFragment and sends the overflow menu items to other screens.
 */
@AndroidEntryPoint
class ZenroRaMainActivity : base.SettingsActivity(), GeneratedComponentManager<Any> {

    @JvmField var injected = false
    private val activityComponentManager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()
    /**
     * Wraps the base factory in Hilt's activity factory, so view models with injected constructors
     * can be created for this activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Added in init because context-available listeners must be registered before onCreate to be
     * called.
     */
    init { addOnContextAvailableListener(ContextAvailableListener(this, 2)) }

    /**
     * Null until onCreate sets the content view, so every use goes through a safe call.
     */
    private var binding: ToolbarBinding? = null
    /**
     * Holds the icon the toolbar had after inflation, so updateOverflowIcon can put it back when
     * sub-display mode ends.
     */
    private var overflowIcon: Drawable? = null

    /**
     * In sub-display mode this hides the up arrow and swaps in ic_settings_vector as the overflow
     * icon. Otherwise it shows the arrow and restores the saved icon, and if overflowIcon is still
     * null the toolbar gets no icon.
     */
    private fun updateOverflowIcon(isSubDisplayMode: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(!isSubDisplayMode)
        if (isSubDisplayMode) {
            binding?.toolbar?.overflowIcon = getDrawable(R.drawable.ic_settings_vector)
        } else {
            binding?.toolbar?.overflowIcon = overflowIcon
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateOverflowIcon(DeviceUtils.isEmbedded(newConfig))
    }

    override fun onCreate(bundle: Bundle?) {
        // An installed statsd older than this version opens the background update dialog
        val statsdVersion = PackageUtils.getVersionCode(
            this,
            "com.samsung.android.statsd"
        )
        // A version of 0 is left out of the check. With statsd at 650000000, the dialog action
        // starts and this activity finishes.
        if (statsdVersion != 0L && statsdVersion < 700000000L) {
            PowerAllowlistUtils.startActivityWithAction(
                this,
                "com.samsung.intent.action.BG_UPDATE_DIALOG_ACTIVITY"
            )
            // finish() does not stop this method, so the first-run check, layout and fragment
            // setup below still run.
            finish()
        }
        // The preference defaults to true, so every launch counts as a first run until something
        // stores false; this activity never stores it.
        if (AppLogger.getPreferences(this).getBoolean("pref_key_app_first_time_running", true)) {
            startActivity(Intent(this, PermissionPageActivity::class.java))
            finish()
        }
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView<ToolbarBinding>(this, R.layout.activity_display_assistant_main)
        binding?.toolbar?.let {
            setSupportActionBar(it)
        }

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.app_name)
        }
        binding?.collapsingToolbar?.setTitle(getString(R.string.app_name))
        // Saved before updateOverflowIcon can replace it, so the non-sub-display branch has the
        // inflated icon to restore.
        overflowIcon = binding?.toolbar?.overflowIcon
        updateOverflowIcon(DeviceUtils.isEmbedded(getResources().getConfiguration()))

        var fragmentManager = this.supportFragmentManager

        val transaction = fragmentManager.beginTransaction()
        // After recreation the fragment manager restores the fragment under this tag, so it is
        // found and not added twice; the commit then has nothing to add.
        val mainFragment = fragmentManager.findFragmentByTag(
            ZenroRaMainFragment::class.java.simpleName
        ) as ZenroRaMainFragment?
        if (mainFragment == null) {
            transaction.add(
                R.id.fragment_container_view,
                ZenroRaMainFragment(), ZenroRaMainFragment::class.java.simpleName
            )
        }
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.overflow_menu, menu)
        return true
    }

    /**
     * Each branch starts a screen or goes back and then falls through to super, so the return
     * value is whatever the base class reports.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            onBackPressed()
        } else if (itemId != R.id.overflow_action_bar) {
            if (itemId != R.id.overflow_developer_mode) {
                if (itemId != R.id.overflow_permission_settings) {
                    // Availability is checked again here even though onPrepareOptionsMenu hides
                    // the overflow_gts item when it is not available.
                    if (itemId == R.id.overflow_gts && GtsCellUtils.isGtsAvailable(this)) {
                        GtsCellUtils.launchGtsFromApp(this)
                    }
                } else {
                    val intent = Intent(this, PermissionPageActivity::class.java)
                    intent.putExtra("called_from_menu", true)
                    startActivity(intent)
                }
            } else {
                startActivity(Intent(this, TestKeepScreenOnActivity::class.java))
            }
        } else {
            // The about screen is reached through an implicit action, with this package's name
            // passed as the packageName extra.
            startActivity(Intent("com.samsung.da.action.ACTION_START_ABOUT_ACTIVITY").putExtra("packageName", packageName))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs each time the menu is about to show, so a change to the test mode preference or to
     * availability takes effect the next time the menu opens.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val isTestMode =
            AppLogger.getPreferences(this).getBoolean("pref_key_da_test_mode", false)
        AppLogger.log(
            "GG.DA.ZenroRaMainActivity",
            "test mode menu is enabled: $isTestMode"
        )
        menu?.findItem(R.id.overflow_developer_mode)?.setVisible(isTestMode)
        val isGtsAvailable = GtsCellUtils.isGtsAvailable(this)
        AppLogger.log(
            "GG.DA.ZenroRaMainActivity",
            "isGtsAvailable : $isGtsAvailable"
        )
        menu?.findItem(R.id.overflow_gts)?.setVisible(isGtsAvailable)
        return super.onPrepareOptionsMenu(menu)
    }
}
