/*
 * Room entity keyed by package name, so each package has at most one timeout row. packageName()
 * exposes that key through AppEntry.
 */
package app.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import entries.AppEntry;

/**
 * One app with its own screen timeout (milliseconds; 999999 = none).
 */
@Entity(tableName = "screen_timeout_apps")
public class ScreenTimeoutEntity implements AppEntry {
    @PrimaryKey
    @NonNull
    public String packageName;
    public long timeout;

    /**
     * Both values are stored as given, with no range check on timeout.
     */
    public ScreenTimeoutEntity(@NonNull String packageName, long timeout) {
        this.packageName = packageName;
        this.timeout = timeout;
    }

    @NonNull
    @Override
    public String packageName() {
        return packageName;
    }
}
