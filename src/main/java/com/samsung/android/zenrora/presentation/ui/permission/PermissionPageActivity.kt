/*
 * Shows PermissionsFragment in one of two modes, chosen by the called_from_menu extra. Without the
 * extra (the first-run path), the toolbar and app bar are hidden and the fragment is told setup is
 * not complete. On that path, top padding is reapplied on configuration changes, and back or up
 * closes the task and ends the process. With the extra, the bars show and back behaves as usual.
 */
package com.samsung.android.zenrora.presentation.ui.permission

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarBinding
import app.presentation.permission.PermissionsFragment
import app.refreshrate.ui.AnalyticsLogger
import com.samsung.android.zenrora.R
import kotlin.system.exitProcess

class PermissionPageActivity : AppCompatActivity() {

    lateinit var mBinding: AppBarBinding

    private var fragment: PermissionsFragment? = null
    /**
     * Read once in onCreate and used afterwards by back, up and configuration handling.
     */
    private var calledFromMenu = false

    override fun onBackPressed() {

        if (!calledFromMenu) {
            // finishAffinity closes every activity of this task with the same affinity, and
            // exitProcess(0) then ends the process.
            finishAffinity()
            exitProcess(0)
        } else {
            super.onBackPressed()
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!calledFromMenu) {
            fragment?.applyTopPadding()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView<AppBarBinding>(this, R.layout.activity_permission_page)
        calledFromMenu =
            getIntent().getBooleanExtra("called_from_menu", false)
        setSupportActionBar(mBinding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.ppp_permission_page_title)
        }

        mBinding.collapsingToolbar.setTitle(getString(R.string.ppp_permission_page_title))

        if (!calledFromMenu) {
            mBinding.toolbar.visibility = View.GONE
            mBinding.appBar.visibility = View.GONE
        } else {
            mBinding.toolbar.visibility = View.VISIBLE
            mBinding.appBar.visibility = View.VISIBLE
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val fragmentManager = this.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Looked up by tag, so a fragment restored after recreation is reused instead of being
        // added again.
        fragment = fragmentManager.findFragmentByTag(
            PermissionsFragment::class.java.simpleName
        ) as PermissionsFragment?
        if (fragment == null) {
            fragment = PermissionsFragment()
            fragmentTransaction.add(
                R.id.fragment_container_view,
                fragment!!, PermissionsFragment::class.java.simpleName
            )

        }

        // Set outside the null check, so a restored fragment also gets the current mode.
        fragment?.isSetupComplete = calledFromMenu
        fragmentTransaction.commit()

        AnalyticsLogger.logScreen(getString(R.string.ppp_permission_page_title))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes through onBackPressed, so on the first-run path it also ends the process.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
