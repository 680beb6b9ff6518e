// Stand-in: constraintlayout-core Optimizer.enabled under the name layout.Flags.hasFlag.
package layout;

import androidx.constraintlayout.core.widgets.Optimizer;

public final class Flags {
    private Flags() {
    }

    public static boolean hasFlag(int optimizationLevel, int flag) {
        return Optimizer.enabled(optimizationLevel, flag);
    }
}
