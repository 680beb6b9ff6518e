// Stand-in: androidx.appcompat.app.AppCompatActivity under the name base.SettingsActivity, the app's activity base (a subclass of h.h_2, the same role under another name).
package base;

import h.h_2;

public class SettingsActivity extends h_2 {
}
