// Stand-in: androidx.sqlite SupportSQLiteOpenHelper.Callback under the name dbcallback.OpenHelperCallback; type only.
package dbcallback;

public class OpenHelperCallback {
}
