// Stand-in: androidx.constraintlayout.widget.ConstraintSet (copyFrom = clone) under the name app.constraint.LayoutConstraints.
package app.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class LayoutConstraints extends ConstraintSet {
    public void copyFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
