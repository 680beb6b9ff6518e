// Stand-in: ConstraintAnchor.Type.name() for an unboxed value (ordinal + 1) under the name constraintlayout.AnchorTypes.typeName.
package constraintlayout;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public final class AnchorTypes {
    private AnchorTypes() {
    }

    public static String typeName(int type) {
        return ConstraintAnchor.Type.values()[type - 1].name();
    }
}
