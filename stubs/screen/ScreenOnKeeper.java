// Stand-in: dagger.hilt.internal.Preconditions under the name screen.ScreenOnKeeper.
package screen;

import dagger.hilt.internal.Preconditions;

public final class ScreenOnKeeper {
    private ScreenOnKeeper() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
