// Stand-in: androidx.window.embedding.EmbeddingBackend under the name embedding.EmbeddingBackend; isActivityEmbedded(Activity)
// = ActivityEmbeddingController.isActivityEmbedded.
package embedding;

import android.app.Activity;

public interface EmbeddingBackend {
    boolean isActivityEmbedded(Activity activity);
}
