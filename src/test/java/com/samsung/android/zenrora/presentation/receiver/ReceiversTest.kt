/*
 * Calls the app's broadcast receivers directly with hand-built intents under Robolectric and
 * checks the effects on shortcuts, DeviceProfile, default preferences and Settings.Global.
 * Receivers finish part of their work later, so await polls a condition while idling the main
 * looper, and send joins the backup receiver's worker thread before reading the last broadcast
 * sent. The backup tests register Docs, a DocumentsProvider whose documents are files under a
 * cache directory named by their ids, as the folder that the backup requests point to.
 * DeviceProfile and RefreshRateData are static and are cleared after each test.
 */
package com.samsung.android.zenrora.presentation.receiver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import android.provider.Settings
import androidx.preference.PreferenceManager
import app.devicehealth.RefreshRateData
import com.samsung.android.zenrora.external.bnr.smartswitch.SwBnrReceiver
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.DeviceProfile

/** Issue 13: the broadcast receivers (locale change, data update, package replaced, Smart Switch backup and restore). */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is the default preferences file that storeSettings seeds and that deviceSettings reads
     * back.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun tearDown() {
        DeviceProfile.reset()
        RefreshRateData.instance = null
    }

    /** Waits (bounded) for the receiver's background work to reach the stand-ins. */
    private fun await(done: () -> Boolean) {
        // Tries at most 200 rounds of 25 ms (about 5 s); the final assertTrue turns a timeout into
        // a failure instead of a silent return.
        for (i in 0 until 200) { if (done()) return; Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    /** RC1: LOCALE_CHANGED republishes the launcher shortcuts. */
    @Test
    fun rc1_localeChangeRepublishesShortcuts() {
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // Emptied first, so non-empty shortcuts afterwards show that the receiver published them.
        shortcuts.removeAllDynamicShortcuts()
        LocaleChangeReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        assertTrue(shortcuts.dynamicShortcuts.isNotEmpty())
        assertTrue(shortcuts.dynamicShortcuts.all { it.shortLabel!!.isNotEmpty() })
    }

    private fun storeSettings() {
        // Non-zero cancel counts let rc2 see a reset; the high-brightness value 1 is what the
        // receivers are expected to push into DeviceProfile.
        prefs.edit().putInt("pref_key_high_brightness_mode", 1).putInt("pref_key_cancel_count_keep_screen_on", 3)
            .putInt("pref_key_cancel_count_screen_curtain", 2).commit()
    }

    /** RC2: each data-update action pushes the stored state into the stand-ins; lazy boot also resets the cancel counts. */
    @Test
    fun rc2_dataUpdateEventsResync() {
        storeSettings()
        for (action in listOf("android.intent.action.ACTION_DISPLAY_ASSISTANT_READY", "com.sec.android.sdhms.action.INIT_COMPLETED",
                "com.samsung.android.statsd.ACTION_UPDATE_SDHMS_DATA", "com.samsung.intent.action.LAZY_BOOT_COMPLETE")) {
            // Cleared before each action, so each await depends on that action alone.
            DeviceProfile.highBrightnessMode = false
            DataUpdateEventReceiver().onReceive(app, Intent(action))
            await { DeviceProfile.highBrightnessMode }
        }
        // Checked once after all four actions, so these lines show only that some action reset the
        // counts.
        assertEquals(0, prefs.getInt("pref_key_cancel_count_keep_screen_on", -1))
        assertEquals(0, prefs.getInt("pref_key_cancel_count_screen_curtain", -1))
    }

    /** RC3: MY_PACKAGE_REPLACED with the high brightness pref 1 restores high brightness. */
    @Test
    fun rc3_packageReplacedRestoresHighBrightness() {
        // The first run has no stored preference, and high brightness stays false even after
        // idling.
        ExternalEventReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DeviceProfile.highBrightnessMode)
        storeSettings()
        ExternalEventReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        await { DeviceProfile.highBrightnessMode }
    }

    /** A Smart Switch folder: a documents provider over a temp directory (document id = path below it). */
    class Docs : DocumentsProvider() {
        /**
         * Recomputed on each access from the provider's context; every document id is a relative
         * path under this directory.
         */
        val dir: File get() = File(context!!.cacheDir, "docs")
        override fun onCreate() = true
        /**
         * Root and document queries return empty cursors holding only an id column; only document
         * creation and opening touch files.
         */
        override fun queryRoots(projection: Array<out String>?): Cursor = MatrixCursor(arrayOf(DocumentsContract.Root.COLUMN_ROOT_ID))
        override fun queryDocument(id: String, projection: Array<out String>?): Cursor = MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID))
        override fun queryChildDocuments(id: String, projection: Array<out String>?, order: String?): Cursor = queryDocument(id, projection)
        /**
         * A plain prefix check on parent plus a slash, matching ids built as parent/name.
         */
        override fun isChildDocument(parent: String, child: String) = child.startsWith("$parent/")
        /**
         * The new id is parent/name, for example out plus backup.xml gives out/backup.xml; parent
         * directories and an empty file are created so that openDocument can find it.
         */
        override fun createDocument(parent: String, mimeType: String, name: String): String =
            "$parent/$name".also { File(dir, it).apply { parentFile!!.mkdirs(); createNewFile() } }
        /**
         * The mode string such as "r" or "w" is converted to ParcelFileDescriptor flags for the
         * file under dir.
         */
        override fun openDocument(id: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, id), ParcelFileDescriptor.parseMode(mode))
    }

    private fun docs(): File {
        // Registered with the MANAGE_DOCUMENTS permission and a PROVIDER_INTERFACE filter, so the
        // authority resolves to a documents provider.
        val info = ProviderInfo().apply {
            authority = AUTHORITY; packageName = app.packageName; name = Docs::class.java.name; exported = true
            grantUriPermissions = true; readPermission = "android.permission.MANAGE_DOCUMENTS"; writePermission = readPermission
        }
        shadowOf(app.packageManager).addOrUpdateProvider(info)
        shadowOf(app.packageManager).addIntentFilterForProvider(ComponentName(app, Docs::class.java), IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        // Builds and creates the provider from the same ProviderInfo and returns its directory.
        return Robolectric.buildContentProvider(Docs::class.java).create(info).get().dir
    }

    /**
     * SAVE_PATH_URIS holds the tree URI of out followed by one document URI per id, such as
     * out/encrypted.xml; SESSION_KEY is added only for a non-null key, which selects the encrypted
     * backup.
     */
    private fun request(action: String, key: String?, vararg docIds: String) = Intent("com.samsung.android.intent.action.$action").apply {
        putExtra("SAVE_PATH", "/Smart Switch/out")
        putStringArrayListExtra("SAVE_PATH_URIS", arrayListOf(DocumentsContract.buildTreeDocumentUri(AUTHORITY, "out").toString())
            .apply { docIds.forEach { add(DocumentsContract.buildDocumentUri(AUTHORITY, it).toString()) } })
        putExtra("SOURCE", "SmartSwitch"); putExtra("EXPORT_SESSION_TIME", "1700000000"); putExtra("SECURITY_LEVEL", 1)
        if (key != null) putExtra("SESSION_KEY", key)
    }

    /** Sends the request to the receiver as Smart Switch would, waits for its worker and returns the response broadcast. */
    private fun send(intent: Intent): Intent {
        val receiver = SwBnrReceiver()
        receiver.onReceive(app, intent)
        // Waits at most 20 s for the worker, or not at all if no worker thread was started; last()
        // then takes the newest broadcast.
        receiver.workerThread?.join(20000)
        return shadowOf(app).broadcastIntents.last()
    }

    /**
     * Copies the collections so that later resets cannot change the snapshot; -1 marks an absent
     * preference or Global setting.
     */
    private fun deviceSettings() = listOf(HashMap(DeviceProfile.screenOffTimeouts), HashMap(DeviceProfile.quickDimApps),
        ArrayList(DeviceProfile.lowRefreshRateApps), DeviceProfile.highBrightnessMode, prefs.getInt("pref_key_high_brightness_mode", -1),
        Settings.Global.getInt(app.contentResolver, "darkening_rate_ratio", -1))

    /** RC4 + RC5: prepare is answered; a backup (plain, then encrypted) reaches the Smart Switch folder and restores every setting. */
    @Test
    fun rc4rc5_backupAndRestoreThroughSmartSwitch() {
        val out = File(docs(), "out")
        // The prepare request is answered without a worker, so its response is read immediately.
        SwBnrReceiver().onReceive(app, Intent("com.samsung.android.intent.action.REQUEST_PREPARE_ZENRORA"))
        val prepare = shadowOf(app).broadcastIntents.last()
        assertEquals("com.samsung.android.intent.action.RESPONSE_PREPARE_ZENRORA", prepare.action)
        assertEquals(1, prepare.getIntExtra("IS_AVAILABLE_BNR", 0))

        DeviceProfile.screenOffTimeouts.putAll(mapOf("a.one" to 60000L, "b.two" to 120000L))
        DeviceProfile.quickDimApps["a.one_10100"] = 10100
        DeviceProfile.lowRefreshRateApps.add("c.three")
        DeviceProfile.highBrightnessMode = true
        storeSettings()
        Settings.Global.putInt(app.contentResolver, "darkening_rate_ratio", 3)
        // Captured before the backups so the restore can be compared against it.
        val stored = deviceSettings()

        val plain = send(request("REQUEST_BACKUP_ZENRORA", null))
        assertEquals("com.samsung.android.intent.action.RESPONSE_BACKUP_ZENRORA", plain.action)
        assertEquals(0, plain.getIntExtra("RESULT", -1))
        val xml = File(out, "backup.xml").readText()
        // The plain backup must be readable XML that names each section and carries its values.
        for (part in listOf("ScreenTimeout", "a.one", "120000", "ScreenQuickDim", "RefreshRateApp", "c.three", "HighBrightness", "brightnessSpeed"))
            assertTrue(part, xml.contains(part))

        val encrypted = send(request("REQUEST_BACKUP_ZENRORA", "secret"))
        assertEquals(0, encrypted.getIntExtra("RESULT", -1))
        // The encrypted file must not show plain section names.
        assertFalse(File(out, "encrypted.xml").readText().contains("ScreenTimeout"))

        // A new device: none of the settings, nothing cached.
        DeviceProfile.reset(); RefreshRateData.instance = null
        prefs.edit().clear().commit()
        Settings.Global.putString(app.contentResolver, "darkening_rate_ratio", null)
        File(app.filesDir, "smart_switch").deleteRecursively()
        // A wrong key on the encrypted file must produce a failed response.
        val wrong = send(request("REQUEST_RESTORE_ZENRORA", "wrong", "out/encrypted.xml"))
        assertEquals("com.samsung.android.intent.action.RESPONSE_RESTORE_ZENRORA", wrong.action)
        assertEquals(1, wrong.getIntExtra("RESULT", -1))
        assertEquals(4, wrong.getIntExtra("ERR_CODE", -1))

        val restored = send(request("REQUEST_RESTORE_ZENRORA", "secret", "out/encrypted.xml"))
        assertEquals(0, restored.getIntExtra("RESULT", -1))
        // With the right key, the restore must reproduce every captured setting.
        assertEquals(stored, deviceSettings())
    }

    /** RC5 without a session key: the plain backup.xml comes from Smart Switch; one that is not XML fails the restore. */
    @Test
    fun rc5_plainRestoreReadsTheSmartSwitchFile() {
        val out = File(docs(), "out")
        DeviceProfile.screenOffTimeouts["a.one"] = 60000L
        assertEquals(0, send(request("REQUEST_BACKUP_ZENRORA", null)).getIntExtra("RESULT", -1))
        DeviceProfile.reset()
        File(app.filesDir, "smart_switch").deleteRecursively()
        assertEquals(0, send(request("REQUEST_RESTORE_ZENRORA", null, "out/backup.xml")).getIntExtra("RESULT", -1))
        assertEquals(mapOf("a.one" to 60000L), HashMap(DeviceProfile.screenOffTimeouts))

        // Non-XML content must fail with the same RESULT and ERR_CODE as a wrong key.
        File(out, "backup.xml").writeText("not a backup")
        val broken = send(request("REQUEST_RESTORE_ZENRORA", null, "out/backup.xml"))
        assertEquals(1, broken.getIntExtra("RESULT", -1))
        assertEquals(4, broken.getIntExtra("ERR_CODE", -1))
    }

    companion object {
        const val AUTHORITY = "com.sec.android.easyMover.test.documents"
    }
}
