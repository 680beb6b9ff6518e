// Stand-in: androidx.sqlite SupportSQLiteOpenHelper under the name dbapi.OpenHelper; type only.
package dbapi;

public interface OpenHelper {
}
