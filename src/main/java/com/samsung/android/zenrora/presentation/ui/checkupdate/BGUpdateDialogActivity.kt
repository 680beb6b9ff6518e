/*
 * Shows an alert dialog with only an OK button as the activity's sole content.
 */
package com.samsung.android.zenrora.presentation.ui.checkupdate

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.samsung.android.zenrora.R
import screentimeout.DialogDismissListener

/**
 * Tells that an update is needed (the main screen starts it when the installed statsd is too
 * old); the activity finishes when the dialog closes.
 */
class BGUpdateDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The OK button has a null listener, so tapping it only dismisses the dialog. The dismiss
        // listener set next then handles every way of closing, back included.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.bg_update_title)
            .setMessage(R.string.bg_update_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        dialog.setOnDismissListener(DialogDismissListener(1, this))
        dialog.show()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
