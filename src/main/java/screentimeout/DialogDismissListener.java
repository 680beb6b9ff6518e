/*
 * Dismiss handler shared by two dialogs, chosen by kind: 0 tells the timeout picker to dismiss its
 * popup, and any other value finishes the background-update activity, so target must have the type
 * that its kind expects.
 */
package screentimeout;

import android.content.DialogInterface;

import com.samsung.android.zenrora.presentation.ui.checkupdate.BGUpdateDialogActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                TimeoutPicker.dismissPopup((TimeoutPicker) this.target);
                return;
            default:
                ((BGUpdateDialogActivity) this.target).finish();
                return;
        }
    }
}
