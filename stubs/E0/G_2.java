// Stand-in: androidx.window.embedding.SplitController.Companion under the name E0.G_2.
package E0;

import androidx.window.embedding.SplitController;

public final class G_2 {
    public static final SplitController.Companion a = SplitController.Companion;

    private G_2() {
    }
}
