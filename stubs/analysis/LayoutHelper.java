// Stand-in: constraintlayout-core analyzer.Grouping.findDependents under the name analysis.LayoutHelper.visit.
// The grouping analysis itself belongs to the solver, which is not copied; visiting adds nothing.
package analysis;

import java.util.ArrayList;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void visit(app.layout.Widget widget, int orientation, ArrayList groups, LayoutMeasurer group) {
    }
}
