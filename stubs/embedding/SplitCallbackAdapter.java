// Stand-in: androidx.window.java.embedding.SplitControllerCallbackAdapter under the name embedding.SplitCallbackAdapter (the
// controller whose split info it listens to).
package embedding;

import androidx.window.embedding.SplitController;

public final class SplitCallbackAdapter {
    public final SplitController controller;

    public SplitCallbackAdapter(SplitControllerHolder controller) {
        this.controller = controller.controller;
    }
}
