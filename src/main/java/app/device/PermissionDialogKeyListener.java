/*
 * Key handler for the permission dialog that turns Back into leaving the screen and swallows every
 * other key.
 */
package app.device;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.util.AppLogger;
import base.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogKeyListener implements DialogInterface.OnKeyListener {
    public final SettingsActivity activity;

    public PermissionDialogKeyListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Intrinsics.checkNotNull throws a NullPointerException if the dialog is null.
        Intrinsics.checkNotNull(dialogInterface);
        // Back returns false so the default handling still runs, and
        // every other key returns true and is consumed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            SettingsActivity settingsActivity = this.activity;
            // When DeviceUtils.isEmbedded reports the current configuration as embedded, the whole
            // task is sent to the background and the dialog is not cancelled.
            if (DeviceUtils.isEmbedded(settingsActivity.getResources().getConfiguration())) {
                settingsActivity.moveTaskToBack(true);
            } else {
                dialogInterface.cancel();
                // When AppLogger.isSamsungDevice() is false, the task is also finished and removed
                // after the dialog is cancelled.
                if (!AppLogger.isSamsungDevice()) {
                    settingsActivity.finishAndRemoveTask();
                }
            }
            return false;
        }
        return true;
    }
}
