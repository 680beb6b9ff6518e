// Stand-in: androidx.sqlite FrameworkSQLiteOpenHelper (context, name, callback, no-backup flag) under the name dbimpl.FrameworkOpenHelper.
package dbimpl;

import android.content.Context;

import dbapi.OpenHelper;
import dbcallback.OpenHelperCallback;

public class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
