/*
 * Static helpers: null-tolerant log wrappers under several aliases, one named preference file, a
 * lazily created shared TileRequestManager, and package label, icon and category lookups that fall
 * back instead of throwing. Also Hilt entry point access, configuration checks, activity launches
 * that log instead of crashing when no activity matches, and start-icon view setup. All state is
 * process-wide: the single DirtyStore and the TileRequestManager instance field.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.app.StatusBarManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.UserHandle
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.device.DeviceUtils
import app.zenrora.core.TileRequestManager
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.Executors

/**
 * The app's log, preferences and package helper. The preferences are the one file that
 * AnalyticsLogger writes.
 */
object AppLogger {

    /**
     * A mutable flag shared by every caller of store; nothing shown here sets or reads it.
     */
    class DirtyStore {
        @JvmField var isDirty: Boolean = false
    }

    private val dirtyStore = DirtyStore()

    /**
     * A null message is logged as the literal text "null"; every alias below routes through these
     * five levels.
     */
    @JvmStatic fun info(tag: String, msg: String?) { Log.i(tag, msg ?: "null") }
    @JvmStatic fun debug(tag: String, msg: String?) { Log.d(tag, msg ?: "null") }
    @JvmStatic fun error(tag: String, msg: String?) { Log.e(tag, msg ?: "null") }
    @JvmStatic fun warn(tag: String, msg: String?) { Log.w(tag, msg ?: "null") }
    @JvmStatic fun verbose(tag: String, msg: String?) { Log.v(tag, msg ?: "null") }
    @JvmStatic fun log(tag: String, msg: String?) = info(tag, msg)
    @JvmStatic fun logInfo(tag: String, msg: String?) = info(tag, msg)
    @JvmStatic fun logDebug(tag: String, msg: String?) = debug(tag, msg)
    @JvmStatic fun logError(tag: String, msg: String?) = error(tag, msg)
    @JvmStatic fun i(tag: String, msg: String?) = info(tag, msg)
    @JvmStatic fun d(tag: String, msg: String?) = debug(tag, msg)
    @JvmStatic fun w(tag: String, msg: String?) = warn(tag, msg)

    /**
     * The file name is the package name plus "_preferences", opened in private mode, which is the
     * name the framework's default shared preferences use. A null context throws
     * NullPointerException from the !!.
     */
    @JvmStatic
    fun getPreferences(context: Context?): SharedPreferences =
        context!!.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic fun getPrefs(context: Context?): SharedPreferences = getPreferences(context)
    @JvmStatic fun prefs(context: Context?): SharedPreferences = getPreferences(context)
    @JvmStatic fun preferences(context: Context?): SharedPreferences = getPreferences(context)
    @JvmStatic fun getSharedPreferences(context: Context?): SharedPreferences = getPreferences(context)

    /**
     * The context is ignored; every call returns the same DirtyStore.
     */
    @JvmStatic fun store(context: Context): DirtyStore = dirtyStore

    /**
     * On the first call, creates the manager with the given context, its status bar manager
     * service and a single-thread executor, and stores it in TileRequestManager.instance. While
     * that field is set, later calls return it and ignore their context. A null context leaves
     * context and statusBarManager null.
     */
    @JvmStatic
    fun getTileRequestManager(context: Context?): TileRequestManager {
        var manager = TileRequestManager.instance
        if (manager == null) {
            manager = TileRequestManager()
            manager.context = context
            manager.statusBarManager = context?.getSystemService(StatusBarManager::class.java)
            manager.executor = Executors.newSingleThreadExecutor()
            TileRequestManager.instance = manager
        }
        return manager
    }

    /**
     * Returns "" for a null context or an unknown package, so callers can tell a missing label
     * from a real one.
     */
    @JvmStatic
    fun getAppLabel(context: Context?, packageName: String): String {
        if (context == null) return ""
        return try {
            val pm = context.packageManager
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * Falls back to the package name itself when no label was found.
     */
    @JvmStatic fun getLabel(context: Context, packageName: String): String = getAppLabel(context, packageName).ifEmpty { packageName }

    @JvmStatic
    fun getAppIcon(context: Context?, packageName: String): Drawable? =
        try {
            // A null context gives null through the safe calls; an unknown package gives null from
            // the catch.
            context?.packageManager?.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    @JvmStatic
    fun categoryOf(context: Context, packageName: String): Int =
        try {
            // Returns -1 for an unknown package, the same value as the framework's undefined
            // category.
            context.packageManager.getApplicationInfo(packageName, 0).category
        } catch (e: PackageManager.NameNotFoundException) {
            -1
        }

    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)

    @JvmStatic fun <T> resolve(context: Context, entryPoint: Class<T>): T = getEntryPoint(context, entryPoint)

    @JvmStatic fun getApplication(context: Context): Application = context.applicationContext as Application

    @JvmStatic fun isTablet(context: Context?): Boolean = DeviceUtils.isTablet()

    @JvmStatic
    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * A font scale of 1.3 or more counts as large, so 1.15 is not large and 1.3 is.
     */
    @JvmStatic fun isFontScaleLarge(context: Context): Boolean = context.resources.configuration.fontScale >= 1.3f

    @JvmStatic fun isSamsungDevice(): Boolean = "samsung".equals(Build.MANUFACTURER, ignoreCase = true)

    @JvmStatic
    fun getInstalledPackagesAsUser(pm: PackageManager, userId: Int): List<PackageInfo>? =
        pm.getInstalledPackagesAsUser(0, userId)

    /** The calling user's own list comes from getInstalledPackages (the same list; a host without per-user packages answers only that). */
    @JvmStatic
    fun getInstalledPackages(pm: PackageManager, userId: Int): List<PackageInfo> =
        if (userId == UserHandle.myUserId()) pm.getInstalledPackages(0) else pm.getInstalledPackagesAsUser(0, userId)

    /**
     * When no activity handles the intent, the error is logged instead of crashing the caller.
     */
    @JvmStatic
    fun launchActivity(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            error("GG.DA.AppLogger", "launchActivity: $e")
        }
    }

    /** Starts the package's launcher activity for the user that owns uid or user id [id]. */
    @JvmStatic
    fun startApp(context: Context, packageName: String, id: Int) = start(context, UserHandle.getUserId(id), packageName)

    /**
     * Does nothing when the package has no launcher intent. NEW_TASK is added because the context
     * may not be an activity, and the app opens in the given user's profile.
     */
    @JvmStatic
    fun start(context: Context, userId: Int, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivityAsUser(intent, UserHandle.of(userId))
        } catch (e: ActivityNotFoundException) {
            error("GG.DA.AppLogger", "start: $e")
        }
    }

    // Icon helpers of the text-field start icon.
    @JvmStatic
    fun setIconClickable(view: ImageView, listener: View.OnLongClickListener?) {
        // The view is focusable when either kind of click applies. Long click follows the given
        // listener, while plain click keeps whatever listener the view already has.
        val clickable = view.hasOnClickListeners()
        val longClickable = listener != null
        view.isFocusable = clickable || longClickable
        view.isClickable = clickable
        view.isLongClickable = longClickable
    }

    /**
     * Maps int codes to scale types; 4 and any unlisted value fall back to CENTER, and for example
     * 5 gives CENTER_CROP.
     */
    @JvmStatic
    fun toScaleType(value: Int): ImageView.ScaleType = when (value) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }

    /**
     * The tint list is always replaced, but a null mode leaves the view's tint mode as it was.
     */
    @JvmStatic
    fun applyIconTint(layout: View, view: ImageView, tint: ColorStateList?, mode: PorterDuff.Mode?) {
        view.imageTintList = tint
        if (mode != null) view.imageTintMode = mode
    }

    /**
     * Replaces only the tint list and leaves the tint mode untouched.
     */
    @JvmStatic
    fun refreshIconTint(layout: View, view: ImageView, tint: ColorStateList?) {
        view.imageTintList = tint
    }
}
