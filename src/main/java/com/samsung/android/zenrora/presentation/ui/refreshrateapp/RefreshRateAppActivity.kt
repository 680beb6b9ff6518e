/*
 * Manages the per-app refresh rate list around RefreshRateFragment. onCreate builds a collapsing
 * toolbar with a custom bar that holds a title and a select-all checkbox, adds the fragment once,
 * and connects three observers on the activity's view model. The footer buttons, the back callback
 * and the up arrow all read the fragment's status, and outside NORMAL they reset it with the same
 * four steps: status set to NORMAL, footer shown, refreshApps called and sortedPackages cleared.
 * Where FeatureUtils reports the app-list permission as supported, onResume requires that
 * permission, either showing a dialog or finishing the activity.
 */
package com.samsung.android.zenrora.presentation.ui.refreshrateapp

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.RelativeCheckBinding
import app.databinding.ToolbarButtonsBinding
import app.device.DeviceUtils
import app.device.PermissionDialogs
import app.zenrora.core.ChangeType
import model.AppInfo
import app.refreshrate.ui.AnalyticsLogger
import app.refreshrate.ui.MenuDelegate
import app.refreshrate.ui.ObserverWrapper
import app.refreshrate.ui.OptionsProvider
import app.refreshrate.ui.RefreshRateFragment
import app.refreshrate.ui.RefreshRateUiUpdater
import app.refreshrate.ui.SelectionHost
import app.refreshrate.ui.ToolbarOffsetListener
import app.util.FeatureUtils
import com.samsung.android.zenrora.R
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.keepscreen.ContextAvailableListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts RefreshRateFragment. The bottom buttons and the select-all checkbox act on that fragment's
 * view model, whose statusLiveData is NORMAL, ADD or DELETE.
 */
@AndroidEntryPoint
class RefreshRateAppActivity : base.SettingsActivity(), View.OnClickListener, GeneratedComponentManager<Any> {

    @JvmField var injected = false
    private val activityComponentManager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()
    /**
     * Wraps the base factory in Hilt's activity factory, so view models with injected constructors
     * can be created here.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Added in init because context-available listeners must be registered before onCreate to be
     * called.
     */
    init { addOnContextAvailableListener(ContextAvailableListener(this, 3)) }

    /**
     * Created on first use with this activity as owner, so it outlives configuration changes and
     * every caller of getRefreshRateViewModel gets the same instance.
     */
    private val viewModel: RefreshRateAppViewModel by lazy {
        ViewModelProvider(this)[RefreshRateAppViewModel::class.java]
    }

    lateinit var mBinding: ToolbarButtonsBinding
    /**
     * Inflated into the toolbar in onCreate; it holds titleText and the select-all checkBox.
     */
    lateinit var mActionbarBinding: RelativeCheckBinding

    /**
     * Starts true, so the first onResume takes the path that checks the permission and can show
     * the dialog; see onResume for how the flag alternates.
     */
    private var permissionRequested = true
    private var permissionDialog: AlertDialog? = null
    /**
     * Stays false until the end of onCreate, and while it is false onResume skips every permission
     * step.
     */
    private var appListSupported: Boolean = false

    companion object {
        /**
         * Used as the priority of the back callback; 0 is the platform's default priority.
         */
        const val defaultMode = 0
    }

    fun getRefreshRateViewModel(): RefreshRateAppViewModel {
        return viewModel
    }

    /**
     * Back first leaves add or delete mode: statusLiveData returns to NORMAL, the list reloads and the
     * selection clears. Only in NORMAL does it leave the screen, and in sub-display mode the task
     * moves to the back instead.
     */
    fun handleBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        var handled = false
        if (fragment is OptionsProvider) {
            // Any fragment in the container that implements OptionsProvider must be a
            // RefreshRateFragment, or this cast throws ClassCastException.
            val refreshRateFragment = fragment as RefreshRateFragment

            // Leaving add/delete mode takes priority over leaving the screen
            if (refreshRateFragment.viewModel.statusLiveData.value != ChangeType.NORMAL) {
                with(refreshRateFragment) {
                    viewModel.statusLiveData.value = ChangeType.NORMAL

                    // Inside with, mBinding resolves to the fragment's binding, because the with
                    // receiver is the innermost receiver; it does not refer to this activity's
                    // ToolbarButtonsBinding.
                    mBinding.footerLayout.visibility = View.VISIBLE
                    viewModel.refreshApps()
                    viewModel.sortedPackages.clear()
                }
                handled = true
            }
        }
        if (!handled) {
            // In sub-display mode the activity stays alive in the background instead of going
            // through normal back handling.
            if (DeviceUtils.isEmbedded(resources.configuration)) {
                moveTaskToBack(true)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateHomeIndicator(DeviceUtils.isEmbedded(newConfig))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_refresh_rate_app)
        addMenuProvider(MenuDelegate(this, 0))
        setSupportActionBar(mBinding.toolbar)
        // attachToRoot is true, so the custom bar is added to the toolbar as a child right away.
        mActionbarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.custom_actionbar,
            mBinding.toolbar,
            true
        )

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        mBinding.collapsingToolbar.title = getString(R.string.refreshrate_app_settings)

        // Runs before the fragment exists and uses the view model's initial values. A null status
        // also takes the non-NORMAL branch, which then reads appListLiveData.value!!.
        updateHomeIndicator(DeviceUtils.isEmbedded(resources.configuration))

        mActionbarBinding.titleText.text = getString(R.string.refreshrate_app_settings)
        mBinding.appBar.addOnOffsetChangedListener(
            ToolbarOffsetListener(this, 0)
        )

        // System back goes to handleBackPressed, so a back gesture first leaves add or delete
        // mode, just as the up arrow does.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            defaultMode
        ) { handleBackPressed() }
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The fragment is found and added under AnalyticsLogger's simple name. Both calls must use
        // the same tag, or a recreated activity adds a second RefreshRateFragment.
        if (fragmentManager.findFragmentByTag(
                AnalyticsLogger::class.java.simpleName
            ) as RefreshRateFragment? == null
        ) {
            fragmentTransaction.add(
                R.id.fragment_container_view,
                RefreshRateFragment(),
                AnalyticsLogger::class.java.simpleName
            )
        }
        fragmentTransaction.commit()
        // All three views share onClick, which tells them apart by view id.
        mBinding.firstButton.setOnClickListener(this)
        mBinding.secondButton.setOnClickListener(this)
        mActionbarBinding.checkBox.setOnClickListener(this)

        // Each observer gets the same updater type, told apart by the index: 0 statusLiveData, 1
        // appListLiveData, 2 selectedIndex.
        getRefreshRateViewModel().statusLiveData.observe(this, ObserverWrapper(0, RefreshRateUiUpdater(this, 0)))
        getRefreshRateViewModel().appListLiveData.observe(this, ObserverWrapper(0, RefreshRateUiUpdater(this, 1)))
        getRefreshRateViewModel().selectedIndex.observe(this, ObserverWrapper(0, RefreshRateUiUpdater(this, 2)))

        // Read only in onResume, which always follows onCreate, so the flag is set before its
        // first use.
        appListSupported = FeatureUtils.isAppListPermissionSupported()

        AnalyticsLogger.logScreen(getString(R.string.screen_rr_app_settings))
    }

    override fun onClick(v: View) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        // firstButton leaves add or delete mode unchanged. It logs event_rr_cancel under the add
        // or manage screen first, while statusLiveData still holds the old mode.
        if (v.id == mBinding.firstButton.id) {
            // When the container holds no SelectionHost, firstButton does nothing, and the same
            // cast rule as in handleBackPressed applies.
            if (fragment is SelectionHost) {
                val refreshRateFragment = fragment as RefreshRateFragment
                refreshRateFragment.logEvent(
                    if (refreshRateFragment.viewModel.statusLiveData.value === ChangeType.ADD) R.string.rr_add_apps else R.string.rr_manage_apps,
                    R.string.event_rr_cancel
                )
                // This is the same reset as in handleBackPressed and onSupportNavigateUp; a change
                // to one copy belongs in all three.
                refreshRateFragment.viewModel.statusLiveData.value = ChangeType.NORMAL
                refreshRateFragment.mBinding.footerLayout.visibility = View.VISIBLE
                refreshRateFragment.viewModel.refreshApps()
                refreshRateFragment.viewModel.sortedPackages.clear()
                return
            }
            return
        } else if (v.id == mBinding.secondButton.id) {
            if (fragment is SelectionHost) {
                val refreshRateFragment = fragment as RefreshRateFragment
                if (refreshRateFragment.viewModel.statusLiveData.value === ChangeType.ADD) {
                    val refreshRateItemAdapter = refreshRateFragment.mAdapter
                    // The apps come from the adapter's checked items, not viewModel.sortedPackages.
                    // Their count goes into the toast: three checked apps pass "3".
                    refreshRateFragment.mSelectedApp = refreshRateItemAdapter.getSelectedItems()
                    // Each selected item is copied into a new AppInfo that carries only
                    // packageName, uid and appName.
                    val appInfoList = mutableListOf<AppInfo>()
                    for (info in refreshRateFragment.mSelectedApp) {
                        appInfoList.add(
                            AppInfo(
                                info.packageName,
                                info.uid,
                                info.appName
                            )
                        )
                    }

                    refreshRateFragment.mBinding.footerLayout.visibility = View.VISIBLE

                    // statusLiveData is left as it is here; only the footer, the stored apps and
                    // the selection change.
                    refreshRateFragment.viewModel.addRefreshRateApps(appInfoList)
                    refreshRateFragment.viewModel.sortedPackages.clear()
                    refreshRateFragment.logEvent(
                        R.string.rr_add_apps,
                        R.string.added_app_toast_format,
                        -1,
                        refreshRateFragment.mSelectedApp.size.toString()
                    )
                    return
                } else if (refreshRateFragment.viewModel.statusLiveData.value === ChangeType.DELETE) {
                    // Mirrors the ADD branch, but calls deleteRefreshRateApps and logs under the
                    // manage screen label.
                    val refreshRateItemAdapter = refreshRateFragment.mAdapter
                    refreshRateFragment.mSelectedApp = refreshRateItemAdapter.getSelectedItems()
                    val appInfoList = mutableListOf<AppInfo>()
                    for (info in refreshRateFragment.mSelectedApp) {
                        appInfoList.add(
                            AppInfo(
                                info.packageName,
                                info.uid,
                                info.appName
                            )
                        )
                    }

                    refreshRateFragment.mBinding.footerLayout.visibility = View.VISIBLE

                    refreshRateFragment.viewModel.deleteRefreshRateApps(appInfoList)

                    refreshRateFragment.viewModel.sortedPackages.clear()
                    refreshRateFragment.logEvent(
                        R.string.rr_manage_apps,
                        R.string.deleted_app_toast_format,
                        -1,
                        refreshRateFragment.mSelectedApp.size.toString()
                    )
                    return
                } else {
                    // In NORMAL, or with a null status, secondButton does nothing.
                    return
                }
            } else {
                return
            }
        } else if (v.id == mActionbarBinding.checkBox.id && fragment is SelectionHost) {
            // The selection is rebuilt from scratch. Checked selects every package in appListLiveData,
            // and unchecked leaves it empty. A null appListLiveData leaves it empty too.
            val isChecked = mActionbarBinding.checkBox.isChecked
            val refreshRateFragment = fragment as RefreshRateFragment
            refreshRateFragment.viewModel.sortedPackages.clear()
            if (isChecked) {
                refreshRateFragment.viewModel.appListLiveData.value?.let { appInfos ->
                    for (info in appInfos) {
                        refreshRateFragment.viewModel.sortedPackages.add(info.packageName)
                    }
                }
            }
            val adapter = refreshRateFragment.mAdapter
            // Every adapter row follows the checkbox, and notifyDataSetChanged redraws the whole
            // list because any row may have changed.
            for (item in adapter.items) {
                item.isChecked = isChecked
            }
            adapter.notifyDataSetChanged()
            // When checked, the count comes from the adapter after every row was set checked. When
            // unchecked, 0 is written without asking the adapter.
            refreshRateFragment.viewModel.selectedIndex.value =
                if (isChecked) refreshRateFragment.mAdapter.getSelectedItems().size else 0
            // NORMAL and ADD both log under rr_add_apps, and only DELETE logs under
            // rr_manage_apps. The last argument is 1 for select all and 0 for clear.
            refreshRateFragment.logEvent(
                if (refreshRateFragment.viewModel.statusLiveData.value !== ChangeType.DELETE) R.string.rr_add_apps else R.string.rr_manage_apps,
                R.string.event_rr_select_all,
                if (isChecked) 1 else 0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Where the app-list permission is not supported, resuming never checks it, never shows
        // the dialog and never finishes.
        if (!this.appListSupported) {
            return
        }
        // The flag alternates. With the permission granted, one resume leaves it false and the
        // next sets it back to true. A resume with the flag true re-checks, and if the permission
        // is denied it shows the dialog and keeps the flag true, so coming back from the dialog
        // runs this branch again. A resume with the flag false and the permission denied finishes
        // the activity.
        if (this.permissionRequested) {
            this.permissionRequested = false
            // A dialog still showing from the previous resume is dismissed before the permission
            // is checked again.
            if (this.permissionDialog != null && this.permissionDialog!!.isShowing) {
                this.permissionDialog?.dismiss()
            }
            if (checkSelfPermission(
                    "com.samsung.android.permission.GET_APP_LIST"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Created once, then reused on later resumes.
                if (this.permissionDialog == null) {
                    this.permissionDialog = PermissionDialogs.createPermissionDialog(this)
                }
                this.permissionRequested = true
                this.permissionDialog?.show()
                return
            }
            return
        }
        this.permissionRequested = true
        if (checkSelfPermission("com.samsung.android.permission.GET_APP_LIST") != PackageManager.PERMISSION_GRANTED) {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment is OptionsProvider) {
            val refreshRateFragment = fragment as RefreshRateFragment
            if (refreshRateFragment.viewModel.statusLiveData.value != ChangeType.NORMAL) {
                with(refreshRateFragment) {
                    viewModel.statusLiveData.value = ChangeType.NORMAL

                    mBinding.footerLayout.visibility = View.VISIBLE
                    viewModel.refreshApps()
                    viewModel.sortedPackages.clear()
                }
                // Returns false without navigating, so in add or delete mode the up arrow only
                // returns the screen to NORMAL.
                return false
            }
        }
        // Here the status is NORMAL, or the fragment is not an OptionsProvider, so
        // handleBackPressed always takes its leave-the-screen branch before super runs.
        handleBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * In NORMAL the up arrow is hidden only in sub-display mode. In other modes it shows only when
     * statusLiveData is not DELETE and appListLiveData is empty, whatever the display. appListLiveData.value
     * must not be null there.
     */
    private fun updateHomeIndicator(isSubDisplayMode: Boolean) {
        if (getRefreshRateViewModel().statusLiveData.value == ChangeType.NORMAL) {
            supportActionBar?.setDisplayHomeAsUpEnabled(!isSubDisplayMode)
        } else {
            // For example, ADD with an empty list shows the arrow, while ADD with two apps, or any
            // DELETE state, hides it.
            supportActionBar?.setDisplayHomeAsUpEnabled(getRefreshRateViewModel().statusLiveData.value != ChangeType.DELETE && getRefreshRateViewModel().appListLiveData.value!!.isEmpty())
        }
    }
}
