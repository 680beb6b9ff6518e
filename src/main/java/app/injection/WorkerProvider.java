/*
 * Creates WorkManager workers for SingletonComponent's shortcut and weekly bindings, picking the
 * worker class by id. Id 0 makes a ShortcutWorker with a ShortcutHelper over a new SupportChecker,
 * and any other id makes a WeeklyWorker with the shared weekly logger. It reaches the component
 * through the SingletonProvider that created it, so dependencies are fetched each time create
 * runs.
 */
package app.injection;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.samsung.android.displayassistant.common.work.ShortcutWorker;
import com.samsung.android.displayassistant.common.work.WeeklyWorker;

import app.device.ShortcutHelper;

import usecases.SupportChecker;

import work.WorkItem;

import workers.WorkerCreator;

public final class WorkerProvider implements WorkerCreator {
   public final int id;
   public final SingletonProvider singletonProvider;

   public WorkerProvider(SingletonProvider singletonProvider, int id) {
      this.id = id;
      this.singletonProvider = singletonProvider;
   }

   @Override
   public final ListenableWorker create(Context context, WorkerParameters parameters) {
      ListenableWorker worker;
      switch (this.id) {
         case 0:
            // A fresh checker for each worker, built with 0 over the shared AppRepository.
            SupportChecker supportChecker = this.singletonProvider.singletonComponent.createSupportChecker();
            worker = new ShortcutWorker(context, parameters, new ShortcutHelper(supportChecker));
            break;
         default:
            // This cast holds only while weeklyStatusLoggerProvider wraps SingletonProvider id 4.
            // Pointing it at another id fails here with ClassCastException.
            WorkItem weeklyLogger = (WorkItem)this.singletonProvider.singletonComponent.weeklyStatusLoggerProvider.get();
            worker = new WeeklyWorker(context, parameters, weeklyLogger);
      }

      return worker;
   }
}
