// Stand-in: androidx.appcompat.app.ActionBar under the name ui.TitleBar (a wrapper: of(bar)).
package ui;

import androidx.appcompat.app.ActionBar;

public final class TitleBar {
    private final ActionBar bar;

    private TitleBar(ActionBar bar) {
        this.bar = bar;
    }

    /** Null for a null bar. */
    public static TitleBar of(ActionBar bar) {
        return bar == null ? null : new TitleBar(bar);
    }

    /** = setHomeButtonEnabled(true). */
    public void applyHomeOptions() {
        bar.setHomeButtonEnabled(true);
    }

    /** = setDisplayHomeAsUpEnabled. */
    public void setHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** = setTitle. */
    public void setTitleText(String title) {
        bar.setTitle(title);
    }
}
