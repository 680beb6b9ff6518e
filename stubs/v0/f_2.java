// Stand-in: androidx.sqlite.db.framework.FrameworkSQLiteStatement (final) under the name v0.f_2: field i is the statement.
package v0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement i;

    public f_2(SupportSQLiteStatement statement) {
        this.i = statement;
    }

    /** = bindString(index, value). */
    public void i(String value, int index) {
        i.bindString(index, value);
    }
}
