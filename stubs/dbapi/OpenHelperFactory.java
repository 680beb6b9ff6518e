// Stand-in: androidx.sqlite SupportSQLiteOpenHelper.Factory (create from a configuration of type C) under the name dbapi.OpenHelperFactory.
package dbapi;

public interface OpenHelperFactory<C> {
    OpenHelper createFragmentHost(C configuration);
}
