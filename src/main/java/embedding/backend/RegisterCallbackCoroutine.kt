/*
 * Turns backend callback registration into a cold Flow of lists. On collection it registers a
 * callback under the backend lock, or sends one empty list if no extension is loaded, then
 * suspends until the flow closes and removes the callback.
 */
package embedding.backend

import android.util.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import androidx.appcompat.app.AppCompatActivity
import kotlin.concurrent.withLock

fun registerCallback(
    host: EmbeddingComponent,
    listener: AppCompatActivity,
) = callbackFlow<List<*>> {
    val consumer = ChannelConsumer(0, this)
    val backend = host.backend
    val executor = CallbackExecutor(1)
    // Holding the shared lock keeps the extension check and callback registration atomic with
    // respect to other users of the backend.
    ExtensionBackend.lock.withLock {
        if (backend.extension == null) {
            Log.v("EmbeddingBackend", "Extension not loaded, skipping callback registration.")
            trySend(emptyList<Any?>())
        } else {
            val callbackSet = CallbackRegistration(listener, executor, consumer)
            backend.callbacks.add(callbackSet)
            // The new callback is given the backend's last known list straight away.
            callbackSet.register(backend.listCallback.lastList)
        }
    }
    // Suspends until the flow is closed, then runs the removal action.
    awaitClose(RemoveCallbackAction(host, 0, consumer))
}
