/*
 * Room data access for screen_timeout_apps. Single and bulk inserts overwrite rows that share a
 * primary key, delete removes the row matching the entity's key, and loadAll returns every row.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.samsung.android.zenrora.data.db.AppDatabase;

import app.entity.ScreenTimeoutEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The per-app screen timeout rows. database is the owning database, for callers that batch
 * several calls in one transaction.
 */
@Dao
public abstract class ScreenTimeoutDao {
    public final AppDatabase database;

    public ScreenTimeoutDao(AppDatabase database) {
        this.database = database;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ScreenTimeoutEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<ScreenTimeoutEntity> entities);

    @Delete
    public abstract void delete(ScreenTimeoutEntity entity);

    @Query("SELECT * FROM screen_timeout_apps")
    protected abstract List<ScreenTimeoutEntity> queryAll();

    public ArrayList<ScreenTimeoutEntity> loadAll() {
        // The rows are copied into an ArrayList, so callers get a mutable list of their own
        // whatever List Room returned.
        return new ArrayList<>(queryAll());
    }
}
