// Stand-in: Material ClearTextEndIconDelegate (package-private there; editText = its EditText, refreshIconState = refresh the end icon) under the name app.textfield.endicon.ClearTextEndIconDelegate.
package app.textfield.endicon;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
