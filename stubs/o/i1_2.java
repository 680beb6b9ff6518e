// Stand-in: androidx.appcompat Toolbar's collapse-action-view Runnable under the name o.i1_2.
package o;

import androidx.appcompat.widget.Toolbar;

public class i1_2 implements Runnable {
    public final Toolbar toolbar;

    public i1_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        toolbar.collapseActionView();
    }
}
