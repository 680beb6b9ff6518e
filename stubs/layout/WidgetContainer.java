// Stand-in: constraintlayout-core ConstraintWidgetContainer under the name layout.WidgetContainer; type only.
package layout;

public class WidgetContainer extends app.layout.Widget {
}
