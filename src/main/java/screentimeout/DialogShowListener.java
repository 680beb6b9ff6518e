/*
 * When the picker's dialog is shown, asks the picker to show its popup; this is the counterpart of
 * DialogDismissListener kind 0, which dismisses it.
 */
package screentimeout;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final TimeoutPicker picker;

    public DialogShowListener(TimeoutPicker timeoutPicker) {
        this.picker = timeoutPicker;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        TimeoutPicker.showPopup(this.picker);
    }
}
