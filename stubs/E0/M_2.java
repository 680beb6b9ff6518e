// Stand-in: androidx.window.embedding.EmbeddingBackend under the name E0.M_2; b(Activity) = ActivityEmbeddingController.isActivityEmbedded.
package E0;

import android.app.Activity;

public interface M_2 {
    boolean b(Activity activity);
}
