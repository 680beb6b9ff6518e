/*
 * Builds every application-scoped object for SingletonComponent, choosing what to construct by the
 * id fixed at creation. Each case reads the context from the component's ContextHolder,
 * null-checks it and fetches dependencies through the component's other providers. Building one
 * binding can therefore trigger others on first use: id 0 pulls ids 5, 6 and 7, and id 8 pulls 9
 * and 10. No scoping happens here, since each get() constructs anew; reuse comes from the
 * DoubleCheck or SingleCheck wrapper. Ids 2 and 3 return WorkerProviders that keep this provider
 * so they can reach the component later.
 */
package app.injection;

import android.content.Context;

import listers.HighBrightnessModeLister;
import androidx.room.Room;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.zenrora.data.db.AppDatabase;

import app.shape.DefaultValueSupplier;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import repository.AppRepository;

import kotlinx.coroutines.Dispatchers;

import app.launcher.PowerSaverLister;
import app.launcher.ScreenTimeoutRepository;
import app.launcher.DisplayDataHolder;
import app.launcher.RefreshRateRepository;
import app.launcher.WeeklyStatusLogger;

import state.ContextHolder;

import storage.CacheDao;
import dao.ConfigHolder;
import dao.ScreenTimeoutDao;

public final class SingletonProvider implements Provider {
   /**
    * Selects the case in get(). Only 0 through 10 are handled.
    */
   public final int id;
   public final SingletonComponent singletonComponent;

   public SingletonProvider(SingletonComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
   }

   @Override
   public Object get() {
      SingletonComponent singletonComponent = this.singletonComponent;
      int id = this.id;
      switch (id) {
         case 0: {
            DefaultValueSupplier appModule = singletonComponent.appModule;
            ContextHolder contextHolder = singletonComponent.contextHolder;
            Context context = (Context)contextHolder.context;
            // The same holder field is re-read and re-checked before each consumer below.
            Preconditions.checkNotNullFromProvides(context);
            Context autoDimContext = (Context)contextHolder.context;
            Preconditions.checkNotNullFromProvides(autoDimContext);
            // Two PowerSaverListers are built, with 1 here and 0 below. AppRepository takes the 1
            // instance as its auto dim lister and the 0 instance as its adaptive brightness lister,
            // so swapping them swaps their roles.
            PowerSaverLister autoDimLister = new PowerSaverLister(autoDimContext, 1);
            // This reaches screenTimeoutDaoProvider and through it databaseProvider, so the first
            // AppRepository request also builds the Room database.
            ScreenTimeoutRepository screenTimeoutRepository = singletonComponent.createScreenTimeoutRepository();
            Context repositoryContext = (Context)contextHolder.context;
            Preconditions.checkNotNullFromProvides(repositoryContext);
            // The ConfigHolder cast relies on displayDaoProvider wrapping id 7, the display DAO.
            RefreshRateRepository refreshRateRepository = new RefreshRateRepository(repositoryContext, (ConfigHolder)singletonComponent.displayDaoProvider.get(), Dispatchers.getIO().limitedParallelism(1));
            Context highBrightnessContext = (Context)contextHolder.context;
            Preconditions.checkNotNullFromProvides(highBrightnessContext);
            HighBrightnessModeLister highBrightnessLister = new HighBrightnessModeLister(highBrightnessContext);
            Context adaptiveBrightnessContext = (Context)contextHolder.context;
            Preconditions.checkNotNullFromProvides(adaptiveBrightnessContext);
            PowerSaverLister adaptiveBrightnessLister = new PowerSaverLister(adaptiveBrightnessContext, 0);
            return new AppRepository(context, autoDimLister, screenTimeoutRepository, refreshRateRepository, highBrightnessLister, adaptiveBrightnessLister);
         }
         case 1:
            // CachingWorkerFactory has no fields. The SingleCheck wrapper makes one instance
            // shared.
            return new CachingWorkerFactory();
         case 2:
            // Ids 2 and 3 both yield a WorkerProvider: its id 0 makes ShortcutWorkers and 1 makes
            // WeeklyWorkers. Passing this lets it reach the component only when a worker is
            // created.
            return new WorkerProvider(this, 0);
         case 3:
            return new WorkerProvider(this, 1);
         case 4: {
            DefaultValueSupplier appModule = singletonComponent.appModule;
            return new WeeklyStatusLogger();
         }
         case 5: {
            DefaultValueSupplier appModule = singletonComponent.appModule;
            AppDatabase database = (AppDatabase)singletonComponent.databaseProvider.get();
            // Kotlin's parameter null check: a null database throws here, before the DAO is read.
            Intrinsics.checkNotNullParameter(database, "db");
            ScreenTimeoutDao screenTimeoutDao = database.getSessionDao();
            Preconditions.checkNotNullFromProvides(screenTimeoutDao);
            return screenTimeoutDao;
         }
         case 6: {
            DefaultValueSupplier appModule = singletonComponent.appModule;
            Context context = (Context)singletonComponent.contextHolder.context;
            Preconditions.checkNotNullFromProvides(context);
            // The DoubleCheck wrapper keeps this to one database object, which ids 5 and 7 share.
            return Room.databaseBuilder(context, AppDatabase.class, "ZenroRaApp.db").build();
         }
         case 7: {
            DefaultValueSupplier appModule = singletonComponent.appModule;
            AppDatabase database = (AppDatabase)singletonComponent.databaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "db");
            ConfigHolder configHolder = database.getDisplayDao();
            Preconditions.checkNotNullFromProvides(configHolder);
            return configHolder;
         }
         case 8: {
            DefaultValueSupplier appModule = singletonComponent.appModule;
            Context context = (Context)singletonComponent.contextHolder.context;
            Preconditions.checkNotNullFromProvides(context);
            WorkManager workManager = (WorkManager)singletonComponent.workManagerProvider.get();
            CacheDao preference = (CacheDao)singletonComponent.preferenceProvider.get();
            Intrinsics.checkNotNullParameter(workManager, "workManager");
            Intrinsics.checkNotNullParameter(preference, "daDataStorePreference");
            // The constructor takes the preference before the WorkManager, the reverse of the
            // fetch order above.
            return new DisplayDataHolder(context, preference, workManager);
         }
         case 9: {
            DefaultValueSupplier appModule = singletonComponent.appModule;
            Context context = (Context)singletonComponent.contextHolder.context;
            Preconditions.checkNotNullFromProvides(context);
            WorkManager workScheduler = WorkManager.getInstance(context);
            // Kotlin's null check on the platform-typed result: a null return throws here with the
            // given message.
            Intrinsics.checkNotNullExpressionValue(workScheduler, "getInstance(...)");
            return workScheduler;
         }
         case 10: {
            DefaultValueSupplier appModule = singletonComponent.appModule;
            Context context = (Context)singletonComponent.contextHolder.context;
            Preconditions.checkNotNullFromProvides(context);
            // A new CacheDao on each get(). DoubleCheck around id 10 keeps it to one.
            return new CacheDao(context);
         }
         default:
            // Reached only for a provider created with an id outside 0 to 10. The id becomes the
            // error message.
            throw new AssertionError(id);
      }
   }
}
