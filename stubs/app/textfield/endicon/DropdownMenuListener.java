// Stand-in: Material DropdownMenuEndIconDelegate (dropdownView, setDropdownShowing, lastPopupShowing, showHideDropdown) under the name app.textfield.endicon.DropdownMenuListener.
package app.textfield.endicon;

import android.widget.AutoCompleteTextView;

public class DropdownMenuListener extends EndIconController {
    public AutoCompleteTextView dropdownView;
    public boolean lastPopupShowing;

    public void showHideDropdown() {
    }
}
