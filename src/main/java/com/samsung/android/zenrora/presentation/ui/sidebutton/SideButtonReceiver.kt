/*
 * Declares a broadcast receiver whose onReceive is empty, so every broadcast delivered to it is
 * ignored.
 */
package com.samsung.android.zenrora.presentation.ui.sidebutton

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SideButtonReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
    }
}
