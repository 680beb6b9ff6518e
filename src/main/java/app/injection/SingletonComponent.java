/*
 * Holds the application-wide graph. Each scoped binding is a field holding a SingletonProvider
 * with a numeric id, wrapped in DoubleCheck or SingleCheck so the object is built on first get()
 * and reused after that. SingletonProvider's switch does the building and reads the context and
 * other providers back through this component, so bindings such as the DAOs pull the database
 * provider lazily. The create methods build new objects on each call over the scoped ones. It also
 * creates child activity-retained and service components, a new one per call.
 */
package app.injection;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.gts.AutoDimEntryPoint;
import app.gts.BrightnessEntryPoint;
import app.gts.LowRefreshRateEntryPoint;
import app.gts.ScreenTimeoutEntryPoint;

import injectors.ZenroRaApplicationInjector;

import receiver.DataUpdateEventReceiverEntryPoint;
import receiver.ExternalEventReceiverEntryPoint;
import receiver.LocaleChangeReceiverEntryPoint;

import app.shape.DefaultValueSupplier;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import dagger.internal.DoubleCheck;

import repository.AppRepository;

import kotlinx.coroutines.Dispatchers;

import app.launcher.ScreenTimeoutRepository;

import state.ContextHolder;

import dao.ScreenTimeoutDao;

import usecases.SupportChecker;

public final class SingletonComponent implements ApplicationInjector, ScreenTimeoutEntryPoint, BrightnessEntryPoint, AutoDimEntryPoint, LowRefreshRateEntryPoint, DataUpdateEventReceiverEntryPoint, ExternalEventReceiverEntryPoint, LocaleChangeReceiverEntryPoint, ZenroRaApplicationInjector, GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
   public final DefaultValueSupplier appModule;
   /**
    * Source of the application Context. Every binding that needs it reads the context field and
    * null-checks it at get() time, so a null context fails on first use rather than here.
    */
   public final ContextHolder contextHolder;
   public final SingletonComponent self = this;
   public final Provider shortcutWorkerFactoryProvider;
   public final Provider databaseProvider;
   public final Provider weeklyStatusLoggerProvider;
   public final Provider cachingWorkerFactoryProvider;
   public final Provider displayDaoProvider;
   public final Provider preferenceProvider;
   public final Provider repositoryProvider;
   public final Provider screenTimeoutDaoProvider;
   public final Provider displayDataHolderProvider;
   public final Provider weeklyWorkerFactoryProvider;
   /**
    * Id 9: the WorkManager from WorkManager.getInstance, fetched once and then reused, for example
    * by displayDataHolderProvider.
    */
   public final Provider workManagerProvider;

   /**
    * The scoped providers read other fields only when get() runs. Assignment order below
    * matters only if a get() happens during construction.
    */
   public SingletonComponent(ContextHolder contextHolder, DefaultValueSupplier appModule) {
      this.appModule = appModule;
      this.contextHolder = contextHolder;
      // The ids do not follow field order. Each field must wrap the id whose case builds its type;
      // for example, screenTimeoutDaoProvider wraps 5 and databaseProvider wraps 6. A mismatched
      // id surfaces as a ClassCastException at the cast where the value is used.
      this.repositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
      // The three worker-factory bindings use SingleCheck, while all other bindings use
      // DoubleCheck.
      this.cachingWorkerFactoryProvider = SingleCheck.provider(new SingletonProvider(this, 1));
      this.shortcutWorkerFactoryProvider = SingleCheck.provider(new SingletonProvider(this, 2));
      this.weeklyStatusLoggerProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
      this.weeklyWorkerFactoryProvider = SingleCheck.provider(new SingletonProvider(this, 3));
      // Ids 5 and 7 both read databaseProvider, so both DAOs come from one Room database built on
      // first use.
      this.databaseProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
      this.screenTimeoutDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
      this.displayDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
      this.workManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
      this.preferenceProvider = DoubleCheck.provider(new SingletonProvider(this, 10));
      this.displayDataHolderProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
   }

   /**
    * A new SupportChecker on each call, with 0, over the shared AppRepository. Other checkers in
    * ViewModelProvider pass 1, 2 or 3 instead.
    */
   public final SupportChecker createSupportChecker() {
      return new SupportChecker((AppRepository)this.repositoryProvider.get(), 0);
   }

   /**
    * A new ScreenTimeoutRepository per call. Its DAO comes from screenTimeoutDaoProvider (id 5), and the context is
    * null-checked first.
    */
   public final ScreenTimeoutRepository createScreenTimeoutRepository() {
      Context context = (Context)this.contextHolder.context;
      Preconditions.checkNotNullFromProvides(context);
      // Each repository gets its own limitedParallelism(1) view of the IO dispatcher, so its work
      // runs one task at a time while separate repositories can still run in parallel.
      return new ScreenTimeoutRepository(context, (ScreenTimeoutDao)this.screenTimeoutDaoProvider.get(), Dispatchers.getIO().limitedParallelism(1));
   }

   /**
    * Nothing is field-injected into the Application, so preparing the graph has nothing to do.
    */
   public final void prepare() {
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A fresh retained component on each call, so its lifecycle provider is scoped to that
      // instance and not to this one.
      return new ActivityRetainedComponent(this);
   }

   @Override
   public ServiceComponentBuilder serviceComponentBuilder() {
      // Created without any reference back to this component.
      return new ServiceComponent();
   }

   /** No flag module disables the fix, so fragments keep Hilt's fixed getContext. */
   @Override
   public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return java.util.Collections.emptySet();
   }
}
