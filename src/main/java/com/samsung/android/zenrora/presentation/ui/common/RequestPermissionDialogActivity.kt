/*
 * Prompts the user, one dialog at a time, to turn on whatever the requested screen mode still
 * lacks, based on the "type" extra. The shouldHandleResume flag makes onResume alternate between
 * two kinds of pass. A full pass checks notification posting, phone-state and
 * notification-listener access (the last two are not needed for KEEP_SCREEN_ON), ends the task
 * when everything needed is present, and otherwise shows a settings dialog for the first missing
 * item. showDialog sets the flag back to true, so the resume after a dialog runs a full pass
 * again. The short else pass runs only when the flag was left false, and it re-arms the flag.
 */
package com.samsung.android.zenrora.presentation.ui.common

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import base.SettingsActivity
import com.samsung.android.zenrora.R
import dialog.ActionClickListener
import app.device.OpenSettingsClickListener
import app.device.PermissionDialogKeyListener
import app.device.PermissionDialogs
import app.device.ScreenMode
import app.device.ScreenMode.KEEP_SCREEN_ON

/**
 * Activity that prompts to enable permissions required by the app
 */
class RequestPermissionDialogActivity : SettingsActivity() {

    /**
     * Stays DEFAULT when the intent has no "type" extra.
     */
    private var requestType: ScreenMode = ScreenMode.DEFAULT
    /**
     * The dialog most recently shown, kept so a later resume or onDestroy can dismiss it.
     */
    private var dialog: AlertDialog? = null
    /**
     * true means the next onResume runs the full permission pass; false means it runs the short
     * check in the else branch.
     */
    private var shouldHandleResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // Enum valueOf throws IllegalArgumentException when the string matches no ScreenMode
        // constant name.
        requestType = bundle?.getString("type")?.let {
            ScreenMode.valueOf(it)
        } ?: ScreenMode.DEFAULT
    }

    override fun onDestroy() {
        // The dialog's window goes with the activity
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (shouldHandleResume) {
            shouldHandleResume = false
            // A full pass drops any earlier dialog so the re-check can replace it with one for the
            // current state.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            // Step 1: Check the necessary permissions
            val hasTopActivityPermission =
                requestType == KEEP_SCREEN_ON || isGranted(Manifest.permission.READ_PHONE_STATE)
            val hasNotificationPermission = isGranted(Manifest.permission.POST_NOTIFICATIONS)

            // KEEP_SCREEN_ON needs only notification posting, because phone state counts as
            // granted for it. Other types also need READ_PHONE_STATE and listener access. Example:
            // DEFAULT type with both runtime permissions granted but the listener off gives false,
            // and step 2 shows the listener dialog.
            val shouldFinish = if (requestType == KEEP_SCREEN_ON) {
                hasNotificationPermission && hasTopActivityPermission
            } else {
                hasNotificationPermission && hasTopActivityPermission && isNotificationListenerEnabled
            }

            if (shouldFinish) {
                // Execution continues after this call, but whenever shouldFinish holds, none of
                // the step 2 branches match, so no dialog is shown.
                finishAndRemoveTask()
            }

            // Step 2: Request the missing permissions
            if (!isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                // Request the Notification permission
                val settingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                val permissionMessage = getString(R.string.permission_msg_notification)
                val title = getString(R.string.permission_title_notification)
                // The positive button goes to the app's notification settings page through
                // OpenSettingsClickListener. Cancel hands FINISH_ON_CANCEL to ActionClickListener,
                // and key events go to PermissionDialogKeyListener.
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setMessage(permissionMessage)
                    .setTitle(title)
                    .setPositiveButton(
                        getString(R.string.setting_label),
                        OpenSettingsClickListener(this, settingsIntent)
                    )
                    .setNegativeButton(
                        R.string.cancel,
                        ActionClickListener(this, FINISH_ON_CANCEL)
                    )
                    .setOnKeyListener(PermissionDialogKeyListener(this))
                val dialog: AlertDialog = builder.create()
                showDialog(dialog)
            } else if (requestType != KEEP_SCREEN_ON) {
                // Requests are ordered: notification first, then phone state, then listener
                // access, and at most one dialog is shown per pass.
                if (!isGranted(Manifest.permission.READ_PHONE_STATE)) {
                    // Request the phone state permission
                    val permissionMessage =
                        String.format(
                            getString(R.string.permission_msg_without_library),
                            getString(R.string.usage_access_setting_title)
                        ) + ". \n\n" +
                                getString(R.string.read_app_permission_msg) +
                                "."
                    val title = getString(R.string.read_app_permission_title)
                    // This dialog comes from PermissionDialogs with an app-settings intent rather
                    // than a locally built AlertDialog.
                    showDialog(
                        PermissionDialogs.createDialog(
                            permissionMessage,
                            title,
                            PermissionDialogs.createAppSettingsIntent(this),
                            this
                        )
                    )
                } else if (!isNotificationListenerEnabled) {
                    // Opens the notification-listener settings screen, passing this package name
                    // as an extra.
                    val settingsIntent =
                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    val title = getString(R.string.read_incoming_call_permission_title)
                    val permissionMessage =
                        getString(R.string.read_incoming_call_permission_msg)

                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setMessage(permissionMessage)
                        .setTitle(title)
                        .setPositiveButton(
                            getString(R.string.setting_label),
                            OpenSettingsClickListener(this, settingsIntent)
                        )
                        .setNegativeButton(
                            R.string.cancel,
                            ActionClickListener(this, FINISH_ON_CANCEL)
                        )
                        .setOnKeyListener(PermissionDialogKeyListener(this))
                    val dialog: AlertDialog = builder.create()
                    showDialog(dialog)
                }
            }
        } else {
            // Re-arms the full pass for the next resume. READ_PHONE_STATE is checked here for
            // every request type, KEEP_SCREEN_ON included, while listener access is not checked.
            shouldHandleResume = true
            // If state has been changed
            if (!isGranted(Manifest.permission.READ_PHONE_STATE) ||
                !isGranted(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                finishAndRemoveTask()
            }
        }
    }

    /**
     * Check the "android.permission.*" permission is granted.
     */
    private fun isGranted(permission: String): Boolean {
        // True only for PERMISSION_GRANTED; a denied permission reads as false.
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Re-read on every access from the secure setting and matched as a substring against the
     * package name; a null setting yields false.
     */
    private val isNotificationListenerEnabled: Boolean
        get() = Settings.Secure.getString(
            applicationContext.contentResolver,
            "enabled_notification_listeners"
        )?.contains(applicationContext.packageName) == true

    /**
     * Show the dialog, configure that the dialog cannot be diminished on touching the outside range.
     */
    private fun showDialog(dialog: AlertDialog) {
        // Storing the reference lets onResume and onDestroy dismiss this dialog later.
        this.dialog = dialog
        // Makes the following onResume run the full pass again.
        shouldHandleResume = true
        // Outside touches cannot close the dialog, so it ends only through its buttons or keys.
        dialog.setCanceledOnTouchOutside(false)
        this.dialog?.show()
    }

    companion object {
        /**
         * Passed to ActionClickListener by both cancel buttons.
         */
        private const val FINISH_ON_CANCEL = 1
    }
}
