/*
 * Shows the detail screen for one permission. It reads the permission name from the launching
 * intent, sets the toolbar and collapsing-toolbar title, and passes the name to the details
 * fragment declared in the layout as its "permission" argument. Up navigation behaves like back.
 */
package com.samsung.android.utilityapp.common.aboutpage;

import app.util.AppLogger;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import base.SettingsActivity;

import com.samsung.android.utilityapp.common.R;

import androidx.appcompat.app.ActionBar;

import bindings.ActivityPermissionDetailBinding;

public class PermissionsActivity extends SettingsActivity {
    public ActivityPermissionDetailBinding binding;
    public String permissionName = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString yields null when the "permission" extra is absent, and that null is
            // what the fragment then receives.
            this.permissionName = extras.getString("permission");
            AppLogger.log("GalaxyLabs", " PermissionsActivity mPermissionName = " + this.permissionName);
        }
        this.binding = (ActivityPermissionDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_permissions);
        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(2131886449));
        }
        this.binding.collapsingToolbar.setTitle(getString(2131886449));
        // The fragment is looked up only after setContentView has inflated the layout that
        // declares it. If it is not found, the permission name is not passed on at all.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.permission_details_fragment);
        if (fragment != null) {
            Bundle arguments = new Bundle();
            arguments.putString("permission", this.permissionName);
            fragment.setArguments(arguments);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up in the toolbar behaves exactly like back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
