// Stand-in: the suspend lambda under the name E0.U0 that feeds SplitController.splitInfoList(activity) into a callbackFlow (the producer block).
package E0

import android.app.Activity
import embedding.SplitCallbackAdapter
import androidx.window.embedding.SplitInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation

class U0(
    private val adapter: SplitCallbackAdapter,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ProducerScope<List<SplitInfo>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<SplitInfo>>) {
        adapter.controller.splitInfoList(activity).collect { scope.send(it) }
    }
}
