/*
 * Runs a block on the given preferences, then freezes whatever object the block returns.
 */
package datastore.edit

suspend fun FrozenPreferencesLambda(
    preferences: MutablePreferences,
    block: suspend (MutablePreferences) -> MutablePreferences
): MutablePreferences {
    val result = block(preferences)
    result.frozen.set(true)
    return result
}
