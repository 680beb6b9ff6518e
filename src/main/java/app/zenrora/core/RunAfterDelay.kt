/*
 * Waits 400 ms, runs the callback, then removes the key's job from the state's map.
 */
package app.zenrora.core

import kotlinx.coroutines.delay

internal suspend fun runAfterDelay(
    onDelayed: () -> Unit,
    state: KeyedTaskRunner,
    key: String
) {
    // If cancelled during the delay, neither the callback nor the removal runs.
    delay(400L)
    onDelayed.invoke()
    state.jobs.remove(key)
}
