// Stand-in: androidx.room.SharedSQLiteStatement under the name q0.o_2.
package q0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import v0.f_2;

public abstract class o_2 extends SharedSQLiteStatement {
    public o_2(RoomDatabase database) {
        super(database);
    }

    /** = acquire(). */
    public f_2 a() {
        return new f_2(acquire());
    }

    /** = release(statement). */
    public void c(f_2 statement) {
        release(statement.i);
    }
}
