// Stand-in: androidx.appcompat.app.ActionBar under the name app.host.ResultHolder (a wrapper: of(bar)).
package app.host;

import androidx.appcompat.app.ActionBar;

public final class ResultHolder {
    private final ActionBar bar;

    private ResultHolder(ActionBar bar) {
        this.bar = bar;
    }

    /** Null for a null bar. */
    public static ResultHolder of(ActionBar bar) {
        return bar == null ? null : new ResultHolder(bar);
    }

    /** = setDisplayHomeAsUpEnabled. */
    public void setAddEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
