/*
 * Never instantiated; getMode does not read its context and gives the same answer to every caller.
 */
package app.mode;

import android.content.Context;

/**
 * Mode switch read by TileRequestManager.isEnabled. No mode is ever chosen, so it always answers 0 and the
 * manager reports its own done flag.
 */
public final class ModeResolver {
    private ModeResolver() {
    }

    public static int getMode(Context context) {
        return 0;
    }
}
