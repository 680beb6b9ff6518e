// Stand-in: Material ClearTextEndIconDelegate (i = its EditText, q = refresh the end icon) under the name J1.d.
package J1;

import android.widget.EditText;

public class d {
    public EditText i;

    public void q() {
    }
}
