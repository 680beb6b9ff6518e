/*
 * Shows the about page for a package named in the launching intent: its version, optional
 * hidden-menu and icebox entry points, an app-info menu item, and an update check for zenrora
 * only. onCreate derives a preference key from the package name and attaches ActivityClickListener
 * instances with different mode numbers (0 to 3) to the views. After recreation it shows the
 * stored update result; on a fresh create it may instead start a check through
 * SamsungAccountClient, which reports through the CallbackDispatcher built with this activity.
 * updateChecked is saved in onSaveInstanceState, which tells a recreated activity whether to show
 * the stored result. onUpdateCheckFail stores "-1" and shows it.
 */
package com.samsung.android.utilityapp.common.aboutpage;

import bindings.ActivityAboutBinding;

import listeners.ActivityClickListener;

import app.account.SamsungAccountClient;
import app.account.UpdateListener;
import app.account.UpdateStatus;

import prefs.UpdateResultStore;

import app.zenrora.handlers.CallbackDispatcher;

import app.util.AppLogger;

import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import base.SettingsActivity;

import com.samsung.android.utilityapp.common.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AboutActivity extends SettingsActivity implements UpdateListener {
    public static final int DEFAULT_STATE;
    public ActivityAboutBinding androidBinding;
    public ExecutorService executor;
    public long lastClickTime;
    /**
     * Key of the hidden-menu preference for the current package. When it is null, the version text
     * gets no click listener.
     */
    public String menuPrefKey = null;
    /**
     * Package whose about page is shown, taken from the "packageName" extra. Bundle.getString
     * yields null when that extra is absent.
     */
    public String packageName = "";
    public int retryCount;
    public SamsungAccountClient updateChecker;
    /**
     * True once a check has started in this activity or was restored as started; it is carried
     * across recreation through the saved state.
     */
    public boolean updateChecked = false;
    // The views ToolbarOffsetListener's about variant fades as the app bar collapses; no layout of
    // this page sets them.
    public static final int[][] STATES = new int[0][];
    public View collapsedView;
    public View expandedView;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Hides the progress bar and shows the status text. Result code "2" also shows the update
     * button, wired with ActivityClickListener mode 3. Any other code, including "" and "-1",
     * hides the button and shows the other message.
     */
    public final void showUpdateState(String resultCode) {
        this.androidBinding.progressBar.setVisibility(View.GONE);
        this.androidBinding.updateStatusText.setVisibility(View.VISIBLE);
        if (resultCode.equals("2")) {
            this.androidBinding.updateButton.setVisibility(View.VISIBLE);
            this.androidBinding.updateStatusText.setText(2131886295);
            this.androidBinding.updateButton.setOnClickListener(new ActivityClickListener(this, 3));
        } else {
            this.androidBinding.updateStatusText.setText(2131886294);
            this.androidBinding.updateButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            this.packageName = extras.getString("packageName");
            AppLogger.log("GalaxyLabs", " AboutActivity packageName = " + this.packageName);
        }
        // Inflates activity_about through data binding; which variant the resource system picks
        // decides the concrete binding behind ActivityAboutBinding.
        this.androidBinding = (ActivityAboutBinding) DataBindingUtil.setContentView(this, R.layout.activity_about);
        setSupportActionBar(this.androidBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        try {
            // The version shown belongs to packageName, not to this app. If that package is not
            // installed, the text keeps its layout content and the exception is only printed.
            this.androidBinding.versionText.setText(String.format(getString(2131886618),
                    getPackageManager().getPackageInfo(this.packageName, 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.updateChecker = new SamsungAccountClient(getApplicationContext(), new CallbackDispatcher(6, this));
        this.executor = Executors.newSingleThreadExecutor();
        // Maps the package name to an index, then the index to a preference key. For example
        // memoryguardian gives 3 and pref_key_auto_opt_hidden_menu, while icebox gives 1 and null,
        // and an unknown name stays -1 and gives null.
        String str4 = this.packageName;
        int i = -1;
        switch (str4) {
            case "com.samsung.android.statsd":
                i = 4;
                break;
            case "com.samsung.android.mediaguardian":
                i = 0;
                break;
            case "com.samsung.android.memoryguardian":
                i = 3;
                break;
            case "com.android.samsung.icebox":
                i = 1;
                break;
            case "com.samsung.android.zenrora":
                i = 2;
                break;
        }
        if (i == 0) {
            this.menuPrefKey = "pref_key_clean_database";
        } else if (i == 2) {
            this.menuPrefKey = "pref_key_da_test_mode";
        } else if (i == 3) {
            this.menuPrefKey = "pref_key_auto_opt_hidden_menu";
        } else if (i != 4) {
            this.menuPrefKey = null;
        } else {
            this.menuPrefKey = "pref_key_history";
        }
        if (this.menuPrefKey != null) {
            // Mode 0 makes tapping the version text the entry point for the hidden menu.
            this.androidBinding.versionText.setOnClickListener(new ActivityClickListener(this, 0));
        }
        if ("com.android.samsung.icebox".equals(this.packageName)) {
            // The icebox button stays in its layout state for every other package and is only
            // shown and wired (mode 1) here.
            this.androidBinding.iceboxButton.setVisibility(View.VISIBLE);
            this.androidBinding.iceboxButton.setOnClickListener(new ActivityClickListener(this, 1));
        }
        // After recreation, the last stored result is shown and no new check starts. Only
        // zenrora starts a check, and only on a fresh create.
        if (bundle != null) {
            this.updateChecked = bundle.getBoolean("key_is_update_checked", false);
            if (this.updateChecked) {
                showUpdateState(AppLogger.getPrefs(this).getString("key_last_update_result_code", ""));
            }
        } else if ("com.samsung.android.zenrora".equals(this.packageName)) {
            // A default of 0 means "never checked", so the elapsed time is huge and a check runs.
            long lastCheckTime = AppLogger.getPrefs(this).getLong("key_time_check_update", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            String lastResultCode = AppLogger.getPrefs(this).getString("key_last_update_result_code", "");
            // Check again only after two days, after a failure, or when forced
            if (!UpdateStatus.shouldForceCheck() && currentTimeMillis - lastCheckTime < 172800000L && !lastResultCode.equals("-1")) {
                AppLogger.log("StubUtil", "don't check update");
            } else {
                AppLogger.log("StubUtil", "need checkUpdate");
                AppLogger.log("GalaxyLabs", " showProgress");
                // Set before any result arrives, so a rotation during the check restores the
                // stored result instead of starting a second check.
                this.updateChecked = true;
                this.androidBinding.progressBar.setVisibility(View.VISIBLE);
                this.androidBinding.updateStatusText.setVisibility(View.GONE);
                SamsungAccountClient samsungAccountClient = this.updateChecker;
                Context context = samsungAccountClient.context;
                boolean hasAccount = true;
                // An account counts as present when AccountManager lists at least one account of
                // type com.osp.app.signin.
                if (AccountManager.get(context).getAccountsByType("com.osp.app.signin").length <= 0) {
                    hasAccount = false;
                }
                Log.i("GG.samsungAccount", "isSA : " + hasAccount);
                CallbackDispatcher callbackDispatcher = samsungAccountClient.callback;
                if (hasAccount) {
                    // An existing connection sends the request directly. Otherwise the client
                    // binds to the account service with BIND_AUTO_CREATE, and the outcome comes
                    // back later through the client.
                    if (samsungAccountClient.bound) {
                        samsungAccountClient.sendRequest();
                    } else {
                        try {
                            Intent serviceIntent = new Intent("com.msc.action.samsungaccount.REQUEST_SERVICE");
                            serviceIntent.setPackage("com.osp.app.signin");
                            context.bindService(serviceIntent, samsungAccountClient.serviceConnection, Context.BIND_AUTO_CREATE);
                        } catch (SecurityException e2) {
                            Log.w("GG.samsungAccount", "err", e2);
                            // A refused bind is reported as "FAIL" through the same dispatcher
                            // that normal results use.
                            callbackDispatcher.onCcCheckCompleted("FAIL");
                        }
                    }
                } else {
                    // With no account, "NONE" is reported at once and no service is bound.
                    callbackDispatcher.onCcCheckCompleted("NONE");
                }
            }
        }
        // Mode 2 is wired for every package, unlike the conditional listeners above.
        this.androidBinding.actionButton.setOnClickListener(new ActivityClickListener(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689473, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        int itemId = menuItem.getItemId();
        // Up in the toolbar behaves exactly like back.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId != R.id.show_app_info) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            try {
                // Opens the system app-details screen for packageName, not for this app.
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setFlags(872448000);
                intent.setData(Uri.parse("package:" + this.packageName));
                startActivity(intent);
                return true;
            } catch (ActivityNotFoundException unused) {
                AppLogger.logError("GalaxyLabs", "Exception. Show app info. Package=" + this.packageName);
                return true;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Only the flag is saved. The result code itself comes back from preferences in onCreate.
        bundle.putBoolean("key_is_update_checked", this.updateChecked);
        super.onSaveInstanceState(bundle);
    }

    public final void onUpdateCheckFail(String failedPackage) {
        AppLogger.log("GalaxyLabs", " StubListener onUpdateCheckFail with packageName = " + failedPackage);
        // Stored before it is shown, so a later recreation or check-interval test sees "-1" and
        // runs the check again.
        UpdateResultStore.saveResultCode(this, "-1");
        showUpdateState("-1");
    }
}
