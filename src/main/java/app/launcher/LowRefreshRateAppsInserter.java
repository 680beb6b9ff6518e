/*
 * Coroutine body that stores each given app as a low-refresh-rate row, then passes all their
 * package names to the refresh-rate data in one call. It returns TRUE boxed in basics.Result.
 * RefreshRateRepository.checkItems runs it directly with a null parent inside its dispatcher
 * block. create and invoke only matter when it is started as a lambda. items is a raw list, but
 * the loop casts every element to AppInfo.
 */
package app.launcher;

import basics.Result;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import dao.ConfigHolder;
import app.entity.LowRefreshRateEntity;
import kotlinx.coroutines.CoroutineScope;
import model.AppInfo;
import androidx.room.RoomDatabase;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class LowRefreshRateAppsInserter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final RefreshRateRepository repo;

    public LowRefreshRateAppsInserter(ArrayList<AppInfo> items, RefreshRateRepository repo, Continuation parent) {
        super(2, parent);
        this.items = items;
        this.repo = repo;
    }

    @Override
    public final Continuation create(Continuation parent, Object value) {
        // The value argument is ignored. The copy shares the same items list and repository, bound
        // to the new parent.
        return new LowRefreshRateAppsInserter(items, repo, parent);
    }

    @Override
    public final Object invoke(Object scope, Object parent) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LowRefreshRateAppsInserter) create((Continuation) parent, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any row is written.
        ResultKt.throwOnFailure(result);
        ArrayList<String> packageNames = new ArrayList<>();
        for (AppInfo item : (ArrayList<AppInfo>) items) {
            // The holder and its database are read again for each item, always from the same
            // repository.
            ConfigHolder configHolder = repo.configHolder;
            LowRefreshRateEntity entry = new LowRefreshRateEntity(item.packageName);
            RoomDatabase database = configHolder.database;
            // Each package gets its own transaction, marked successful only after insert returns.
            // endTransaction runs even if insert throws, and that exception ends the loop before
            // any refresh-rate update.
            database.beginTransaction();
            database.assertNotSuspendingTransaction();
            try {
                configHolder.insert(entry);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // A name is collected only after its row's transaction has ended. If a later insert
            // throws, the rows of earlier items stay committed.
            packageNames.add(item.packageName);
        }
        // The refresh-rate data gets all names in one call after every insert has finished; the
        // job always reports TRUE.
        repo.refreshRateData.addLowRefreshRateApps(packageNames);
        // The boxed result is unwrapped by resultOf in RefreshRateRepository.
        return new Result(Boolean.TRUE);
    }
}
