/*
 * Runs an edit block on a fresh mutable copy of the given preferences and leaves the caller's
 * object untouched.
 */
package datastore.edit

import java.util.Collections

suspend fun EditPreferencesLambda(
    current: MutablePreferences,
    block: suspend (MutablePreferences) -> MutablePreferences
): MutablePreferences {
    val unmodifiableMap = Collections.unmodifiableMap(current.preferencesMap)
    val mutableMap = LinkedHashMap(unmodifiableMap)
    val mutablePreferences = MutablePreferences(mutableMap, false)
    // The block's return value is ignored, so only the changes it makes to the copy passed in are
    // returned.
    block(mutablePreferences)
    return mutablePreferences
}
