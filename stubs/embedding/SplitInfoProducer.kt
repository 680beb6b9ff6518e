// Stand-in: the suspend lambda of androidx.window.java SplitControllerCallbackAdapter that feeds
// SplitController.splitInfoList(activity) into a callbackFlow (the producer block), under the name
// embedding.SplitInfoProducer.
package embedding

import android.app.Activity
import embedding.SplitCallbackAdapter
import androidx.window.embedding.SplitInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation

class SplitInfoProducer(
    private val adapter: SplitCallbackAdapter,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ProducerScope<List<SplitInfo>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<SplitInfo>>) {
        adapter.controller.splitInfoList(activity).collect { scope.send(it) }
    }
}
