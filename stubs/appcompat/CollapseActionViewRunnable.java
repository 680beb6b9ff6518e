// Stand-in: androidx.appcompat Toolbar's collapse-action-view Runnable under the name appcompat.CollapseActionViewRunnable.
package appcompat;

import androidx.appcompat.widget.Toolbar;

public class CollapseActionViewRunnable implements Runnable {
    public final Toolbar toolbar;

    public CollapseActionViewRunnable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        toolbar.collapseActionView();
    }
}
