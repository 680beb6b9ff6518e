/*
 * A dialog button listener that closes the dialog and then ends the activity it was created with.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Negative button of the permission dialogs. Kind 1 dismisses the dialog and finishes the host
 * activity, whose only content the dialog is.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActionClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed before finish is called, and onClick does this for every kind
        // and every button.
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
