// Stand-in: Material PasswordToggleEndIconDelegate (package-private there; editText = its EditText, refreshIconState = refresh the end icon) under the name app.textfield.endicon.PasswordToggleEndIconDelegate.
package app.textfield.endicon;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
