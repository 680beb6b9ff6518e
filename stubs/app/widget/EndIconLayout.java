// Stand-in: Material EndCompoundLayout under the name app.widget.EndIconLayout; type only.
package app.widget;

/**
 * Empty here, unlike Material's EndCompoundLayout, which is a LinearLayout.
 */
public class EndIconLayout {
}
