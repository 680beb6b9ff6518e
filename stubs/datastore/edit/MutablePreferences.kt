// Stand-in: androidx.datastore.preferences.core.MutablePreferences (final, internal constructor) under the name datastore.edit.MutablePreferences.
package datastore.edit

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(val preferencesMap: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    val frozen = AtomicBoolean(startFrozen)
}
