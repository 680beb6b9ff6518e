/*
 * Room entity whose table has one row per package name, which is the primary key, so a package is
 * stored at most once. packageName() lets the entity be handled as an AppEntry.
 */
package app.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import entries.AppEntry;

/**
 * One app kept at the standard refresh rate.
 */
@Entity(tableName = "low_refresh_rate_apps")
public class LowRefreshRateEntity implements AppEntry {
    @PrimaryKey
    @NonNull
    public String packageName;

    public LowRefreshRateEntity(@NonNull String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    @Override
    public String packageName() {
        return packageName;
    }
}
