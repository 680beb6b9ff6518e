// Stand-in: androidx.constraintlayout.widget.ConstraintHelper under the name app.constraint.LayoutHelper.
package app.constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public abstract class LayoutHelper extends ConstraintHelper {
    public LayoutHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
