/*
 * When the timeout dialog is cancelled, dismisses it and has the picker show its selection-failed
 * message.
 */
package screentimeout;

import android.content.DialogInterface;

import com.samsung.android.displayassistant.R;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final TimeoutPicker picker;

    public DialogCancelListener(TimeoutPicker timeoutPicker) {
        this.picker = timeoutPicker;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        TimeoutPicker.showMessage(this.picker, R.string.timeout_selection_failed, 0, 6);
    }
}
