// Stand-in: androidx.appcompat.app.AppCompatActivity under the name appcompat.SettingsActivity.
package appcompat;

public class SettingsActivity extends androidx.appcompat.app.AppCompatActivity {
}
