// Stand-in: ConstraintAnchor.Type.name() for an unboxed value (ordinal + 1) under the name text.StringFormatter.typeName.
package text;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String typeName(int type) {
        return ConstraintAnchor.Type.values()[type - 1].name();
    }
}
