package screentimeout;

import android.content.DialogInterface;

import com.samsung.android.displayassistant.R;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TimeoutPicker picker;

    public DialogClickListener(TimeoutPicker timeoutPicker, int kind) {
        this.kind = kind;
        this.picker = timeoutPicker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                TimeoutPicker timeoutPicker = this.picker;
                // A null selectedPosition means a new entry, so the add listener runs with the
                // current timeout and flag. Otherwise the existing entry it identifies is updated.
                Integer position = timeoutPicker.selectedPosition;
                if (position == null) {
                    timeoutPicker.onSubmitAdd.invoke(timeoutPicker.currentTimeout, timeoutPicker.currentFlag);
                    return;
                } else {
                    timeoutPicker.onSubmitUpdate.invoke(position, timeoutPicker.currentTimeout, timeoutPicker.currentFlag);
                    return;
                }
            default:
                // Any kind other than 0 dismisses the dialog, then shows the failure message.
                dialogInterface.dismiss();
                TimeoutPicker.showMessage(this.picker, R.string.timeout_selection_failed, 0, 6);
                return;
        }
    }
}
