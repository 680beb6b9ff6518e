// Stand-in: androidx.room.RoomDatabase.Builder (Room.databaseBuilder) under the name persistence.DatabaseBuilder.
package persistence;

import android.content.Context;

import androidx.room.RoomDatabase;

public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }
}
