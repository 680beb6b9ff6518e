/*
 * Dialog button handler that dismisses the dialog and then starts the stored intent from the
 * stored activity; PermissionDialogs uses it for the positive button.
 */
package app.device;

import android.content.DialogInterface;
import android.content.Intent;

import base.SettingsActivity;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final Intent intent;

    public OpenSettingsClickListener(SettingsActivity settingsActivity, Intent intent) {
        this.activity = settingsActivity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is closed before the new screen starts.
        dialogInterface.dismiss();
        this.activity.startActivity(this.intent);
    }
}
