/*
 * Builds a new CachingWorker on each create call from WorkManager's context and parameters.
 * SingletonProvider id 1 makes this factory, and SingleCheck shares it.
 */
package app.injection;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.samsung.android.displayassistant.data.CachingWorker;

import workers.WorkerCreator;

public final class CachingWorkerFactory implements WorkerCreator {
   @Override
   public final ListenableWorker create(Context context, WorkerParameters parameters) {
      return new CachingWorker(context, parameters);
   }
}
