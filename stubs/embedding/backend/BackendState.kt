// Stand-in: ExtensionEmbeddingBackend's state (extension, callbacks, listCallback) as read through the backend stand-in
// embedding.BackendFactory.Backend by the registerCallback copy; the backend is a singleton, so this is ExtensionBackend's.
package embedding.backend

import embedding.BackendFactory

val BackendFactory.Backend.extension: Any?
    get() = ExtensionBackend.extension

val BackendFactory.Backend.callbacks: MutableList<CallbackRegistration>
    get() = ExtensionBackend.callbacks

val BackendFactory.Backend.listCallback: ExtensionBackend.ListCallback
    get() = ExtensionBackend.listCallback
