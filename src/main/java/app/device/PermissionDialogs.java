/*
 * Builds the alert shown when the app lacks a permission. createPermissionDialog composes the
 * text, and createAppSettingsIntent targets this app's system details page. createDialog wires up
 * the buttons and keys. The positive button opens that settings page through
 * OpenSettingsClickListener. The negative button goes to ActionClickListener with code 1, and key
 * presses go to PermissionDialogKeyListener.
 */
package app.device;

import app.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import dialog.ActionClickListener;
import base.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogs {

    public static AlertDialog createPermissionDialog(SettingsActivity activity) {
        // The message is the required-permission text, a period and a space, a blank line, then
        // the app-list explanation and a closing period.
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getString(R.string.permission_msg_required));
        sb.append(". \n");
        sb.append("\n");
        sb.append(activity.getString(R.string.app_list_permission_msg));
        sb.append(".");
        String message = sb.toString();
        String title = activity.getString(R.string.app_list_permission_title);
        // Throws if getString returns null, so the title passed on is never null.
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return createDialog(message, title, createAppSettingsIntent(activity), activity);
    }

    public static AlertDialog createDialog(String message, String title, Intent intent, SettingsActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(activity.getString(R.string.setting_label), new OpenSettingsClickListener(activity, intent))
                .setNegativeButton(R.string.cancel, new ActionClickListener(activity, 1))
                .setOnKeyListener(new PermissionDialogKeyListener(activity));
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }

    public static Intent createAppSettingsIntent(SettingsActivity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package" URI carrying this app's package name selects whose details page opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        Bundle bundle = new Bundle();
        // Fragment arguments naming permission_settings are nested in a Bundle under the
        // ":settings:show_fragment_args" extra for the Settings screen to read.
        bundle.putString(":settings:fragment_args_key", "permission_settings");
        intent.putExtra(":settings:show_fragment_args", bundle);
        return intent;
    }
}
