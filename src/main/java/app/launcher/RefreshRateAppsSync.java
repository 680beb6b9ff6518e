/*
 * Fetches the current low refresh rate package list from refreshRateData, giving it the rows
 * already stored. It stores one entity per non-empty name in a single transaction and posts the
 * matching AppInfo list through appsLiveData. It returns that same list wrapped in a Result. The
 * list is posted even when it is empty.
 */
package app.launcher;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;

import dao.ConfigHolder;
import app.entity.LowRefreshRateEntity;
import app.util.AppLogger;
import model.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class RefreshRateAppsSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshRateRepository repository;

    public RefreshRateAppsSync(RefreshRateRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override 
    public final Continuation create(Continuation continuation, Object value) {
        return new RefreshRateAppsSync(this.repository, continuation);
    }

    @Override 
    public final Object invoke(Object value, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((RefreshRateAppsSync) create((Continuation) p2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RefreshRateRepository repository = this.repository;
        ArrayList entities = repository.configHolder.loadAll();
        // A null return leaves both lists empty, so nothing is inserted and an empty list is
        // posted.
        ArrayList lowRefreshRateApps = repository.refreshRateData.getLowRefreshRateApps(entities);
        ArrayList apps = new ArrayList();
        ArrayList newEntities = new ArrayList();
        if (lowRefreshRateApps != null) {
            Iterator it = lowRefreshRateApps.iterator();
            while (it.hasNext()) {
                String packageName = (String) it.next();
                // Empty names are skipped: a, "", b yields two apps and two entities.
                if (packageName.length() > 0) {
                    apps.add(new AppInfo(packageName));
                    newEntities.add(new LowRefreshRateEntity(packageName));
                }
            }
        }
        // The transaction is skipped entirely when there is nothing to insert.
        if (!newEntities.isEmpty()) {
            ConfigHolder configHolder = repository.configHolder;
            // insert all entities in one transaction
            RoomDatabase database = configHolder.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // All entities go in one transaction, so a failure rolls back the whole batch.
                configHolder.insertAll(newEntities);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        AppLogger.d("GG.DA.RefreshRateRepositoryImpl", "getApps " + apps);
        // postValue hands the list over without requiring the caller to be on the main thread.
        repository.appsLiveData.postValue(apps);
        return new basics.Result(apps);
    }
}
