// Stand-in: androidx.window.java.embedding.SplitControllerCallbackAdapter under the name E0.V_2 (the controller whose split info it listens to).
package E0;

import androidx.window.embedding.SplitController;

public final class V_2 {
    public final SplitController controller;

    public V_2(Q_2 controller) {
        this.controller = controller.controller;
    }
}
