// Stand-in: constraintlayout-core analyzer.WidgetGroup under the name analysis.LayoutMeasurer; type only.
package analysis;

public class LayoutMeasurer {
}
