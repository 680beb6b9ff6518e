// Stand-in: a Samsung SESL runnable over a SeslExpandableContainer (container, kind) under the name u1.r_2.
package u1;

import com.google.android.material.chip.SeslExpandableContainer;

public class r_2 implements Runnable {
    public final SeslExpandableContainer container;
    public final int kind;

    public r_2(SeslExpandableContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
