// Stand-in: androidx.room.RoomDatabase under the name q0.j_2 (a subclass of storage.Database, the same role under another name).
package q0;

import storage.Database;

public abstract class j_2 extends Database {
    /** = assertNotSuspendingTransaction. */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** = beginTransaction. */
    public void c() {
        beginTransaction();
    }

    /** = setTransactionSuccessful. */
    public void i() {
        setTransactionSuccessful();
    }

    /** = endTransaction. */
    public void f() {
        endTransaction();
    }
}
