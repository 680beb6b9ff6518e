/*
 * Content provider that answers side button info requests for screen curtain through call(). A
 * request for sidebutton/getInfo with key screen_curtain gets a bundle holding the availability
 * flag, a localized title, intent type 3 and an intent URI aimed at SideButtonReceiver. Any other
 * call gets its extras back unchanged. onCreate and each successful info call both apply
 * DoublePowerKeyHelper.setKeyCustomization, the latter after a delay. The row-based provider
 * methods do nothing.
 */
package com.samsung.android.zenrora.external.sidebutton

import app.util.AppLogger
import app.zenrora.core.DoublePowerKeyHelper
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.samsung.android.zenrora.R

/**
 * ContentProvider to support DoublePowerKey On Screen Curtain
 */
class DASideButtonProvider : ContentProvider() {

    companion object {
        const val defaultFlag = 0x0000
    }

    override fun onCreate(): Boolean {
        AppLogger.logInfo("GG.DA.DASideButtonProvider", String.format("onCreate"))
        val context = requireContext()
        // Customization is applied at creation only when the double power key is already set to
        // the screen_curtain type.
        if (DoublePowerKeyHelper.isDoublePowerKeyOnWithType(
                context,
                "screen_curtain"
            )
        ) {
            DoublePowerKeyHelper.setKeyCustomization(context)
        }
        return true
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Both literals are non-null, so a missing key extra or null extras never matches.
        if (TextUtils.equals(
                "sidebutton/getInfo",
                method
            ) && TextUtils.equals(
                "screen_curtain",
                extras?.getString("key")
            )
        ) {
            val buttonName = requireContext().getString(R.string.da_desc_keep_screen_off)
            Log.i("GG.DA.DASideButtonProvider", "getSideButtonBundle: $buttonName")

            val outBundle = Bundle().apply {
                putBoolean("isAvailable", true)
                putString("title", buttonName)
                putInt(
                    "intentType",
                    3
                )
            }
            // The URI targets the receiver by explicit class name within this app's package and
            // carries service_action StartScreenCurtain.
            val intent = Intent().apply {
                val packageName = requireContext().packageName
                setClassName(
                    packageName,
                    "com.samsung.android.zenrora.presentation.ui.sidebutton.SideButtonReceiver"
                )
                setPackage(packageName)
                putExtra(
                    "service_action",
                    "StartScreenCurtain"
                )
            }
            outBundle.putString("intentUri", intent.toUri(Intent.URI_INTENT_SCHEME))
            // The customization runs on the main thread 300 ms later, after the bundle has already
            // been returned.
            Handler(Looper.getMainLooper()).postDelayed({
                DoublePowerKeyHelper.setKeyCustomization(requireContext())
            }, 300)
            return outBundle
        }
        // Returning the caller's own extras, possibly null, shows that nothing was handled.
        return extras
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }
}
