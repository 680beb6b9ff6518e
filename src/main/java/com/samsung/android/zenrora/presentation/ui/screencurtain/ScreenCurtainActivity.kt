/*
 * Shows the screen curtain guide fragment when the device supports the feature and otherwise
 * finishes at once. The first onResume that finds a permission missing starts a separate
 * permission-request activity, and a later resume that still finds one missing finishes the
 * screen. Three conditions count: two runtime permissions and this package appearing among the
 * enabled notification listeners. The Up button moves the task to the background in embedded mode
 * and otherwise goes back.
 */
package com.samsung.android.zenrora.presentation.ui.screencurtain

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.window.OnBackInvokedDispatcher
import androidx.databinding.DataBindingUtil
import base.SettingsActivity
import com.samsung.android.zenrora.R
import app.refreshrate.ui.AnalyticsLogger
import app.curtain.ScreenCurtainGuideFragment
import app.databinding.WrappedToolbarBinding
import app.device.DeviceFeatures
import app.device.DeviceUtils
import app.zenrora.handlers.BackInvokedCallback
import app.util.AppLogger

class ScreenCurtainActivity : SettingsActivity() {

    /**
     * Set to false after the request screen is launched and reset only in onCreate, so the request
     * is made at most once per creation.
     */
    private var shouldRequestPermission = true
    private lateinit var mainBinding: WrappedToolbarBinding

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        supportActionBar?.setDisplayHomeAsUpEnabled(!DeviceUtils.isEmbedded(newConfig))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_curtain)
        setSupportActionBar(mainBinding.contentBinding.toolbar)
        supportActionBar?.show()
        supportActionBar?.setTitle(R.string.screen_curtain_title)
        mainBinding.contentBinding.collapsingToolbar.setTitle(getString(R.string.screen_curtain_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(
            !DeviceUtils.isEmbedded(resources.configuration))
        // The toolbar is set up before this check, but an unsupported device finishes before any
        // fragment is added or the back callback is registered.
        if (!DeviceFeatures.supportsScreenCurtain()) {
            finish()
            return
        }
        supportFragmentManager
            .beginTransaction().let {
                // Skips adding when a fragment with this tag was already restored after
                // recreation.
                if ((supportFragmentManager.findFragmentByTag(
                        ScreenCurtainGuideFragment::class.java.simpleName
                    ) as ScreenCurtainGuideFragment?) == null
                ) {
                    it.add(
                        R.id.settings_container, ScreenCurtainGuideFragment(),
                        ScreenCurtainGuideFragment::class.java.simpleName
                    )
                }
                it
            }.commit()
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            BackInvokedCallback(3, this)
        )
        shouldRequestPermission = true
        AnalyticsLogger.instance.log(getString(R.string.screen_id_screen_curtain))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> {
                // In embedded mode the task goes to the background instead of going back;
                // super.onOptionsItemSelected runs in every case.
                if (DeviceUtils.isEmbedded(resources.configuration)) {
                    moveTaskToBack(true)
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Trace: the first resume with a missing permission launches the request screen and clears
        // the flag; the resume after returning finishes if anything is still missing and does
        // nothing if all is granted.
        if (shouldRequestPermission && !hasRequiredPermissions()) {
            shouldRequestPermission = false
            Intent().apply {
                action = "com.samsung.da.action.REQUEST_PERMISSION_DIALOG_ACTIVITY"
                setPackage(applicationContext.packageName)
                putExtra("type", "SCREEN_CURTAIN")
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from this activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.let {
                applicationContext.startActivity(it)
            }
        } else if (!hasRequiredPermissions()) {
            finish()
        }
    }

    private fun hasRequiredPermissions(): Boolean {
        // All three must hold; a null settings value counts as not enabled, and the listener check
        // only tests whether the package name appears in the setting string.
        return checkSelfPermission("android.permission.POST_NOTIFICATIONS") ==
                PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission("android.permission.READ_PHONE_STATE") ==
                PackageManager.PERMISSION_GRANTED &&
                applicationContext.let {
                    Settings.Secure.getString(
                        it.contentResolver,
                        "enabled_notification_listeners"
                    )?.run {
                        contains(it.packageName)
                    } ?: false
                }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) {
            // Each loss of window focus sets isDirty on the logger store.
            AppLogger.store(applicationContext).isDirty =
                true
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
