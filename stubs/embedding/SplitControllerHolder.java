// Stand-in: androidx.window.embedding.SplitController (getInstance) under the name embedding.SplitControllerHolder: controller
// is the real one, embeddingBackend its embedding backend.
package embedding;

import android.content.Context;

import androidx.window.embedding.ActivityEmbeddingController;
import androidx.window.embedding.SplitController;

public final class SplitControllerHolder {
    public final SplitController controller;
    public final EmbeddingBackend embeddingBackend;

    SplitControllerHolder(Context context) {
        this.controller = SplitController.getInstance(context);
        ActivityEmbeddingController embedding = ActivityEmbeddingController.getInstance(context);
        this.embeddingBackend = embedding::isActivityEmbedded;
    }

    /** = SplitController.getInstance(context). */
    public static SplitControllerHolder getInstance(Context context) {
        return new SplitControllerHolder(context);
    }
}
