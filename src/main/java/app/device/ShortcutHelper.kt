/*
 * Builds one launcher shortcut for each ShortcutType entry and publishes them all through
 * ShortcutManager in a single pass. Each type maps to a ScreenShortcut or FeatureShortcut with a
 * fixed index, and that object supplies the id, icon, label and intent. Its isSupported result
 * decides the route: supported shortcuts join both the dynamic list and the enable list, while
 * unsupported ones join only the disable list. Publishing then adds, enables and disables, in that
 * order.
 */
package app.device

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import app.zenrora.shortcut.FeatureShortcut
import app.zenrora.shortcut.ScreenShortcut
import app.util.AppLogger
import usecases.SupportChecker

class ShortcutHelper(val checkSupport: SupportChecker) {

    fun updateShortcuts(context: Context) {
        val shortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        val shortcuts = mutableListOf<ShortcutInfo>()
        val enableIds = mutableListOf<String>()
        val disableIds = mutableListOf<String>()

        for(shortcutType in ShortcutType.entries) {
            // Each listed type gets a fixed class and index, and any type without a case gives
            // null and is skipped.
            val shortcut = when (shortcutType) {
                   ShortcutType.SCREEN_TIMEOUT -> ScreenShortcut(context, 0)
                   ShortcutType.SCREEN_BRIGHTNESS -> ScreenShortcut(context, 1)
                   ShortcutType.INSTANT_SCREEN_TIMEOUT -> ScreenShortcut(context, 2)
                   ShortcutType.SMART_STAY -> FeatureShortcut(context, checkSupport, 0)
                   ShortcutType.PALMSWIPE -> FeatureShortcut(context, checkSupport, 1)
                   ShortcutType.NAVEN -> FeatureShortcut(context, checkSupport, 2)
                   else -> null
               }
            if (shortcut != null) {
                val info = ShortcutInfo.Builder(shortcut.data as Context, shortcut.getAction())
                    .setIcon(Icon.createWithResource(shortcut.data as Context, shortcut.getIconRes()))
                    .setShortLabel((shortcut.data as Context).getString(shortcut.getTitleRes()))
                    .setIntent(shortcut.createIntent())
                    .build()
                // An unsupported shortcut is never added as dynamic; it is only disabled by its
                // id.
                if (!shortcut.isSupported()) {
                    AppLogger.logInfo("GG.DA.ShortcutHelper", "disableShortcuts : ${info.id}")
                    disableIds.add(info.id)
                } else {
                    AppLogger.logInfo("GG.DA.ShortcutHelper", "setShortcuts : ${info.id}")
                    shortcuts.add(info)
                    enableIds.add(info.id)
                }
            }
            
        }

        // An exception from any of the three calls is logged and skips the calls after it, so a
        // throw from addDynamicShortcuts leaves the enable and disable lists unapplied.
        try {
        shortcutManager.addDynamicShortcuts(shortcuts)
        shortcutManager.enableShortcuts(enableIds)
        shortcutManager.disableShortcuts(disableIds)
        } catch (e: IllegalArgumentException) {
            AppLogger.logError("GG.DA.ShortcutHelper", "err" + e.message)
        } catch (e: IllegalStateException) {
            AppLogger.logError("GG.DA.ShortcutHelper", "err" + e.message)
        }
    }
}
