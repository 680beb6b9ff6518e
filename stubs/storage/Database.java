// Stand-in: androidx.room.RoomDatabase under the name storage.Database (q0.j_2, the other name, extends it).
package storage;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
    /**
     * = assertNotSuspendingTransaction(): ClearCacheJob calls it after beginTransaction() (Room's
     * generated DAOs call the two the other way round).
     */
    public void lockWrites() {
        assertNotSuspendingTransaction();
    }
}
