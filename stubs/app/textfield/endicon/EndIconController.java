// Stand-in: Material EndCompoundLayout's end-icon delegate (setDropdownShowing) under the name app.textfield.endicon.EndIconController.
package app.textfield.endicon;

public class EndIconController {
    public boolean dropdownShowing;

    public void setDropdownShowing(boolean showing) {
        dropdownShowing = showing;
    }
}
