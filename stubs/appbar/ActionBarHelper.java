// Stand-in: androidx.appcompat.app.ActionBar under the name appbar.ActionBarHelper (a wrapper: of(bar)), which also carries kotlin.ResultKt.throwOnFailure as the code calls it on this name.
package appbar;

import androidx.appcompat.app.ActionBar;

public final class ActionBarHelper {
    private final ActionBar bar;

    private ActionBarHelper(ActionBar bar) {
        this.bar = bar;
    }

    /** Null for a null bar. */
    public static ActionBarHelper of(ActionBar bar) {
        return bar == null ? null : new ActionBarHelper(bar);
    }

    /** = setDisplayHomeAsUpEnabled. */
    public void setHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** = kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
