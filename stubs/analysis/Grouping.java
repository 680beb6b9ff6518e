// Stand-in: constraintlayout-core analyzer.Grouping.findDependents under the name analysis.Grouping.findDependents.
// The grouping analysis itself belongs to the solver, which is not copied; visiting adds nothing.
package analysis;

import java.util.ArrayList;

public final class Grouping {
    private Grouping() {
    }

    /**
     * The library's version puts the widget and its dependents into a WidgetGroup in groups; this
     * stub leaves groups and group unchanged.
     */
    public static void findDependents(app.layout.Widget widget, int orientation, ArrayList groups, WidgetGroup group) {
    }
}
