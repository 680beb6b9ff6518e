/*
 * Shows a list of apps in a hosted fragment and lets the user move it between normal, add and
 * delete modes with two footer buttons and a select-all checkbox, with each click acting directly
 * on the fragment's view model and adapter. The activity observes its own view model's mode, app
 * list and selected count to refresh the menu, the second button's label and the checkbox.
 * onResume checks an app-list permission: while it is denied a dialog is shown on every resume,
 * and once it has been granted a later resume finishes the activity if it was revoked. Both Up and
 * handleBack first leave add/delete mode and only leave the screen from normal mode. The Hilt
 * component manager is built lazily under a lock.
 */
package com.samsung.android.zenrora.presentation.ui.screenTimeout

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.SettingsActivity
import com.samsung.android.zenrora.R
import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel
import app.refreshrate.ui.AnalyticsLogger
import app.refreshrate.ui.MenuDelegate
import app.refreshrate.ui.ObserverWrapper
import app.refreshrate.ui.ToolbarOffsetListener
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.databinding.RelativeCheckBinding
import app.databinding.ToolbarButtonsAltBinding
import app.device.DeviceUtils
import app.device.PermissionDialogs
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.zenrora.handlers.BackInvokedCallback
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.keepscreen.ContextAvailableListener
import app.zenrora.core.ChangeType
import screentimeout.ScreenTimeoutFragment
import screentimeout.SelectionStateObserver
import app.util.FeatureUtils

/**
 * Hosts ScreenTimeoutFragment in R.id.fragment_container_view and forwards the footer buttons and the
 * toolbar checkbox to it. It also supplies its own Hilt component through
 * activityComponentManager.
 */
class ScreenTimeoutActivity :
    SettingsActivity(), View.OnClickListener,
    GeneratedComponentManager<Any> {

    /**
     * Built through the defaultViewModelProviderFactory override below, so it comes from the Hilt
     * activity factory.
     */
    val viewModel: ScreenTimeoutViewModel by viewModels()
    /**
     * Set only in initHiltAndCreate when the application is a Hilt component manager; otherwise it
     * stays null and onDestroy skips the clear.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Assigned in onCreate; onClick and the observers read it, so neither may run before onCreate.
     */
    lateinit var mainBinding: ToolbarButtonsAltBinding
    lateinit var actionBarBinding: RelativeCheckBinding
    /**
     * Created at most once and reused on later resumes; it is dismissed when a resume finds it
     * showing.
     */
    private var permissionDialog: AlertDialog? = null
    /**
     * Read from FeatureUtils once in onCreate. While it is false, onResume skips the permission
     * check entirely.
     */
    private var initialized = false
    /**
     * True means the next onResume runs the check-and-dialog branch. That branch sets it back to
     * true when permission is denied, so it stays false only after permission is granted; the next
     * resume then takes the finishing branch once and resets it to true.
     */
    private var permissionRequested = true

    /**
     * Each branch acts only when the fragment in fragment_container_view is a
     * ScreenTimeoutFragment.
     */
    override fun onClick(v: View) {
        // Looked up on every click; if the container holds anything else, no branch does anything.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        when (v.id) {
            // The title is picked from the mode before the mode is reset to NORMAL, so this order
            // decides whether the delete or the add title is used.
            mainBinding.firstButton.id -> {
                if (fragment is ScreenTimeoutFragment) {
                    fragment.updateToolbar(
                        if (fragment.viewModel.statusLiveData.value == ChangeType.DELETE)
                            R.string.delete_dialog_title else R.string.add_dialog_title,
                        R.string.cancel
                    )
                    fragment.viewModel.statusLiveData.value = ChangeType.NORMAL
                    fragment.binding.footerLayout.visibility = View.VISIBLE
                    fragment.viewModel.refreshTimeoutApps()
                    fragment.viewModel.sortedPackages.clear()
                    AnalyticsLogger.instance
                        .log(fragment.getString(R.string.screen_id_screen_timeout))
                }
            }

            mainBinding.secondButton.id -> {
                if (fragment is ScreenTimeoutFragment) {
                    // ADD captures the current selection into pendingItems before asking for
                    // confirmation, and DELETE confirms at once; any other mode, null included,
                    // does nothing.
                    if (fragment.viewModel.statusLiveData.value == ChangeType.ADD) {
                        fragment.run {
                            pendingItems = selectedItems()
                            updateToolbar(
                                R.string.add_dialog_title,
                                R.string.allow,
                                viewModel.selectedIndex.value ?: 0
                            )
                            showConfirm(null, pendingItems, false)
                        }
                    } else if (fragment.viewModel.statusLiveData.value == ChangeType.DELETE)
                        fragment.onConfirm()
                }
            }

            actionBarBinding.checkBox.id -> {
                if (fragment is ScreenTimeoutFragment) {
                    // The checkbox has already toggled when onClick runs, so this is the new
                    // state: 1 selects all, 0 clears all, and the same number goes to
                    // updateToolbar.
                    val state = if (actionBarBinding.checkBox.isChecked) 1 else 0
                    // sortedPackages is rebuilt from scratch; with a null app list it stays empty
                    // even when everything is checked.
                    fragment.viewModel.sortedPackages.clear()
                    if (state != 0) {
                        fragment.viewModel.appListLiveData.value?.forEach {
                            fragment.viewModel.sortedPackages.add(it.packageName)
                        }
                    }
                    val adapter = fragment.adapter
                    // Every adapter row is set to the same state, so the whole list is redrawn
                    // instead of single rows.
                    adapter.items.forEach { it.isChecked = state != 0 }
                    adapter.notifyDataSetChanged()
                    val model = fragment.viewModel
                    // For example, with 5 rows checked this posts 5; the observer below then ticks
                    // the checkbox because 5 equals the list size.
                    model.selectedIndex.value =
                        if (state != 0) fragment.adapter.getCheckedItems().size else 0
                    fragment.updateToolbar(
                        if (fragment.viewModel.statusLiveData.value == ChangeType.DELETE)
                            R.string.delete_dialog_title else R.string.add_dialog_title,
                        R.string.text_select_all, state
                    )
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In embedded mode the Up arrow is hidden while in NORMAL mode.
        updateHomeButton(DeviceUtils.isEmbedded(newConfig))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be the first call, because it runs super.onCreate before any view or Hilt work.
        initHiltAndCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_timeout)
        addMenuProvider(MenuDelegate(this, 1))
        setSupportActionBar(mainBinding.toolbar)
        actionBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.custom_actionbar, mainBinding.toolbar, true
        )
        supportActionBar?.show()
        mainBinding.collapsingToolbar.title = getString(R.string.timeout_preference_title)
        updateHomeButton(DeviceUtils.isEmbedded(resources.configuration))
        actionBarBinding.titleText.text = getString(R.string.timeout_preference_title)
        mainBinding.appBar.addOnOffsetChangedListener(
            ToolbarOffsetListener(
                this,
                1
            )
        )
        // The fragment is added only when none with its tag exists, so a recreated activity keeps
        // the restored fragment and does not add a second one.
        supportFragmentManager
            .beginTransaction()
            .apply {
                if ((supportFragmentManager
                        .findFragmentByTag(ScreenTimeoutFragment::class.java.simpleName)
                            as ScreenTimeoutFragment?) == null
                ) {
                    add(
                        R.id.fragment_container_view,
                        ScreenTimeoutFragment(),
                        ScreenTimeoutFragment::class.java.simpleName,
                    )
                }
            }
            .commit()

        mainBinding.firstButton.setOnClickListener(this)
        mainBinding.secondButton.setOnClickListener(this)
        actionBarBinding.checkBox.setOnClickListener(this)

        viewModel.statusLiveData.observe(
            this,
            ObserverWrapper(2) {
                invalidateOptionsMenu()
                // Only ADD shows the allow label; DELETE, NORMAL and null all show the forgot
                // label.
                mainBinding.secondButton.text = if (it == ChangeType.ADD) getString(R.string.allow)
                else getString(R.string.forgot)
                AnalyticsLogger.instance.log(
                    when (it) {
                        ChangeType.ADD -> getString(R.string.add_screen_timeout_app_desc)
                        ChangeType.DELETE -> getString(R.string.remove_screen_timeout_app_desc)
                        else -> getString(R.string.timeout_preference_title)
                    }
                )
            })
        viewModel.appListLiveData.observe(
            this,
            ObserverWrapper(2) {
                invalidateOptionsMenu()
            }
        )
        viewModel.selectedIndex.observe(
            this,
            ObserverWrapper(2) {
                // For example, 3 selected out of 3 apps ticks the box and 2 of 3 clears it;
                // appListLiveData must already hold a list when the count changes.
                actionBarBinding.checkBox.isChecked = it == viewModel.appListLiveData.value!!.size
            })
        // The select-all row, the button row and the title with the count follow the same three
        // values.
        viewModel.statusLiveData.observe(this) { SelectionStateObserver(this, 0).invoke(it) }
        viewModel.appListLiveData.observe(this) { SelectionStateObserver(this, 1).invoke(it) }
        viewModel.selectedIndex.observe(this) { SelectionStateObserver(this, 2).invoke(it) }
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            BackInvokedCallback(2, this)
        )
        // initialized is set at the end of onCreate, so the first onResume already sees it.
        initialized = FeatureUtils.isAppListPermissionSupported()
        AnalyticsLogger.instance.log(getString(R.string.screen_id_screen_timeout))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears what initHiltAndCreate stored on the holder.
        savedStateHandleHolder?.clear()
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) return

        if (permissionRequested) {
            permissionRequested = false
            // An open dialog is closed before the permission is checked again, so a granted
            // permission leaves no dialog on screen.
            if (permissionDialog != null && permissionDialog?.isShowing == true) {
                permissionDialog?.dismiss()
            }
            if (checkSelfPermission("com.samsung.android.permission.GET_APP_LIST")
                != PackageManager.PERMISSION_GRANTED
            ) {
                // An existing dialog is reused rather than building a new one.
                permissionDialog = permissionDialog ?: PermissionDialogs
                    .createPermissionDialog(this)
                permissionRequested = true
                permissionDialog?.show()
            }
        } else {
            // This resume follows one where permission was granted; it rearms the check and closes
            // the screen only if the permission has since been revoked.
            permissionRequested = true
            if (checkSelfPermission("com.samsung.android.permission.GET_APP_LIST")
                != PackageManager.PERMISSION_GRANTED
            ) {
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment is ScreenTimeoutFragment) {
            // In add/delete mode, Up only returns to NORMAL mode and returns false; the screen
            // stays open.
            if (fragment.viewModel.statusLiveData.value != ChangeType.NORMAL) {
                fragment.viewModel.statusLiveData.value = ChangeType.NORMAL
                fragment.binding.footerLayout.visibility = View.VISIBLE
                fragment.viewModel.refreshTimeoutApps()
                fragment.viewModel.sortedPackages.clear()
                return false
            }
        }
        // From NORMAL mode handleBack leaves the screen, and super.onSupportNavigateUp still runs
        // afterwards.
        handleBack()
        return super.onSupportNavigateUp()
    }

    fun handleBack() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment is ScreenTimeoutFragment) {
            if (fragment.viewModel.statusLiveData.value != ChangeType.NORMAL) {
                // leave the add/delete mode before leaving the screen
                fragment.viewModel.statusLiveData.value = ChangeType.NORMAL
                fragment.binding.footerLayout.visibility = View.VISIBLE
                fragment.viewModel.refreshTimeoutApps()
                fragment.viewModel.sortedPackages.clear()
                return
            }
        }
        // Embedded mode sends the task to the background instead of popping back.
        if (DeviceUtils.isEmbedded(resources.configuration)) {
            moveTaskToBack(true)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so that view models obtained through viewModels() come from
        // Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * NORMAL shows Up unless embedded. Otherwise Up is shown only for a mode other than DELETE
     * with an empty app list; for example ADD with 0 apps shows it, and ADD with 4 apps or any
     * DELETE hides it.
     */
    private fun updateHomeButton(embed: Boolean) {
        if (viewModel.statusLiveData.value == ChangeType.NORMAL) {
            supportActionBar?.setDisplayHomeAsUpEnabled(!embed)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(
                viewModel.statusLiveData.value != ChangeType.DELETE &&
                    viewModel.appListLiveData.value!!.isEmpty()
            )
        }
    }

    fun initHiltAndCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is dagger.hilt.internal.GeneratedComponentManager<*>) {
            // Reading activityComponentManager here creates the component manager on first use.
            savedStateHandleHolder = activityComponentManager.savedStateHandleHolder
            // The holder receives the creation extras only while it is invalid.
            if (savedStateHandleHolder!!.isInvalid) {
                savedStateHandleHolder?.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Volatile so that the unlocked null check sees a manager published by another thread.
     */
    @Volatile
    private var hiltComponentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField var injected = false

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    /**
     * Double-checked locking: only the first reader takes componentLock and creates the manager,
     * and every later read returns the same instance.
     */
    private val activityComponentManager: ActivityComponentManager
        get() {
            if (hiltComponentManager == null) {
                synchronized(componentLock) {
                    if (hiltComponentManager == null) {
                        hiltComponentManager = ActivityComponentManager(this)
                    }
                }
            }
            return hiltComponentManager as ActivityComponentManager
        }

    init {
        // Registered at construction, so the listener is in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(ContextAvailableListener(this, 4))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
