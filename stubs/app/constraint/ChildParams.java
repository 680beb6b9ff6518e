// Stand-in: androidx.constraintlayout.widget.ConstraintLayout.LayoutParams (its package-private needsBaseline) under the name app.constraint.ChildParams.
package app.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ChildParams extends ConstraintLayout.LayoutParams {
    /**
     * This is a separate field: ConstraintLayout reads the package-private needsBaseline of its
     * own LayoutParams, which this field only hides.
     */
    public boolean needsBaseline;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
