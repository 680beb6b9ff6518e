/*
 * Room data access for the low_refresh_rate_apps table. insert and insertAll replace any row with
 * the same key, and loadAll copies the full query result into a new ArrayList. The constructor
 * also builds a SharedSQLiteStatement on the owning database that holds the DELETE of one package.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.SharedSQLiteStatement;

import com.samsung.android.zenrora.data.db.AppDatabase;

import app.entity.LowRefreshRateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps kept at the standard refresh rate. database is the owning database; statements is the
 * reusable DELETE of one package (its one argument is the package name).
 */
@Dao
public abstract class ConfigHolder {
    public final AppDatabase database;
    public final SharedSQLiteStatement statements;

    public ConfigHolder(AppDatabase database) {
        this.database = database;
        // SharedSQLiteStatement compiles the query once and hands out the same statement on each
        // acquire, so the statement must be released after each use.
        this.statements = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM low_refresh_rate_apps WHERE packageName = ?";
            }
        };
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(LowRefreshRateEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<LowRefreshRateEntity> entities);

    @Query("SELECT * FROM low_refresh_rate_apps")
    protected abstract List<LowRefreshRateEntity> queryAll();

    public ArrayList<LowRefreshRateEntity> loadAll() {
        return new ArrayList<>(queryAll());
    }
}
