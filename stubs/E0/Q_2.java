// Stand-in: androidx.window.embedding.SplitController under the name E0.Q_2: field c is its embedding backend (M_2).
package E0;

import android.content.Context;

import androidx.window.embedding.ActivityEmbeddingController;
import androidx.window.embedding.SplitController;

public final class Q_2 {
    public final SplitController controller;
    public final M_2 c;

    Q_2(Context context) {
        this.controller = SplitController.getInstance(context);
        ActivityEmbeddingController embedding = ActivityEmbeddingController.getInstance(context);
        this.c = embedding::isActivityEmbedded;
    }
}
