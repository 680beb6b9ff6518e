// Stand-in: Material PasswordToggleEndIconDelegate (f = its EditText, q = refresh the end icon) under the name J1.x_2.
package J1;

import android.widget.EditText;

public class x_2 {
    public EditText f;

    public void q() {
    }
}
