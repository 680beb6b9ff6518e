// Stand-in: constraintlayout's R.styleable.ConstraintLayout_Layout and R.styleable.State arrays under the name app.constraint.Styleables.
package app.constraint;

import androidx.constraintlayout.widget.R;

public final class Styleables {
    public static final int[] layoutAttrs = R.styleable.ConstraintLayout_Layout;
    public static final int[] stateAttrs = R.styleable.State;

    private Styleables() {
    }
}
