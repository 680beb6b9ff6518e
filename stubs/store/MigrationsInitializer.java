// Stand-in: DataStore DataMigrationInitializer.getInitializer lambda (migrations, continuation) under the name store.MigrationsInitializer.
package store;

import java.util.List;

public class MigrationsInitializer {
    public final List migrations;
    public final Object continuation;

    public MigrationsInitializer(List migrations, Object continuation) {
        this.migrations = migrations;
        this.continuation = continuation;
    }
}
