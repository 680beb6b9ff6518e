// Stand-in: androidx.appcompat.app.ActionBar under the name app.support.ActionBarBase (a wrapper: of(bar)), which also carries kotlin.ResultKt.throwOnFailure as the code calls it on this name.
package app.support;

import androidx.appcompat.app.ActionBar;

public final class ActionBarBase {
    private final ActionBar bar;

    private ActionBarBase(ActionBar bar) {
        this.bar = bar;
    }

    /** Null for a null bar. */
    public static ActionBarBase of(ActionBar bar) {
        return bar == null ? null : new ActionBarBase(bar);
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
