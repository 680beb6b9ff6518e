/*
 * Comparator for AppInfo lists whose rule is fixed by kind. On the collation path only appName is
 * compared, using a Collator taken for the default locale when the comparator is built, so apps
 * with the same label compare as equal.
 */
package app.refreshrate

import model.AppInfo
import java.text.Collator

/**
 * Orders apps for the lists: kinds 0 and 1 (apps to add, refresh rate / screen timeout) and 2
 * (stored refresh rate apps) by label in the current locale's collation; kind 4 uses the
 * Comparator given as arg.
 */
class SortComparator(private val kind: Int, private val arg: Any?) : Comparator<AppInfo> {
    private val collator = Collator.getInstance()

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: AppInfo, b: AppInfo): Int = when (kind) {
        4 -> (arg as Comparator<Any?>).compare(a, b)
        else -> collator.compare(a.appName, b.appName)
    }
}
