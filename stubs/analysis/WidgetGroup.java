// Stand-in: constraintlayout-core analyzer.WidgetGroup under the name analysis.WidgetGroup; type only.
package analysis;

public class WidgetGroup {
}
