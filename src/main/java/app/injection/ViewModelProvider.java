/*
 * Builds a new view model on each get(), choosing the class by id: 0 adaptive brightness, 1 high
 * brightness, 2 main, 3 refresh rate, 4 screen timeout, matching the keys in ViewModelCImpl. Every
 * case except 2 first derives the Application. It then wraps the shared AppRepository in new
 * use-case and checker objects whose integer argument differs by role, and finally sets
 * appSettings and contextHolder from ViewModelCImpl. Nothing is cached here, so two get() calls
 * give two distinct view models over the same singletons.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import com.samsung.android.zenrora.presentation.ui.main.MainViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.AdaptiveBrightnessViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.HighBrightnessViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel;

import app.util.AppLogger;

import dagger.internal.Preconditions;

import base.BaseViewModel;

import dagger.internal.Provider;

import repository.AppRepository;

import app.launcher.DisplayDataHolder;

import usecases.AppSettings;
import usecases.AddableAppsUseCase;
import usecases.ModeUseCase;
import usecases.SupportChecker;
import usecases.CategoryAppsUseCase;

public final class ViewModelProvider implements Provider {
   /**
    * Picks the case in get(). It must agree with the class key ViewModelCImpl stores this provider
    * under, because get() does no check of its own.
    */
   public final int id;
   public final ViewModelCImpl viewModelCImpl;
   public final SingletonComponent singletonComponent;

   public ViewModelProvider(SingletonComponent singletonComponent, ViewModelCImpl viewModelCImpl, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
   }

   @Override
   public Object get() {
      SingletonComponent singletonComponent = this.singletonComponent;
      ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
      int id = this.id;
      switch (id) {
         case 0: {
            // Derives the Application from the singleton context through AppLogger.getApplication;
            // a null result throws at the check below.
            Application application = AppLogger.getApplication((Context)singletonComponent.contextHolder.context);
            Preconditions.checkNotNullFromProvides(application);
            // createSupportChecker passes 0, so this view model gets the 0 checker.
            SupportChecker supportChecker = singletonComponent.createSupportChecker();
            // The integer arguments differ per view model. AddableAppsUseCase gets 1 here but 0 in
            // cases 3 and 4.
            AddableAppsUseCase addableAppsUseCase = new AddableAppsUseCase((AppRepository)viewModelCImpl.singletonComponent.repositoryProvider.get(), 1);
            BaseViewModel viewModel = new AdaptiveBrightnessViewModel(application, supportChecker, addableAppsUseCase);
            // appSettings and contextHolder are assigned after construction, so the view
            // model's constructor runs with both still unset.
            viewModel.appSettings = viewModelCImpl.createAppSettings();
            viewModel.contextHolder = viewModelCImpl.createContextHolder();
            return viewModel;
         }
         case 1: {
            Application application = AppLogger.getApplication((Context)singletonComponent.contextHolder.context);
            Preconditions.checkNotNullFromProvides(application);
            SupportChecker supportChecker = singletonComponent.createSupportChecker();
            // Two ModeUseCases over the same repository, built with 2 and 1.
            // HighBrightnessViewModel takes the 2 instance before the 1 instance.
            ModeUseCase firstModeUseCase = new ModeUseCase((AppRepository)viewModelCImpl.singletonComponent.repositoryProvider.get(), 2);
            SingletonComponent component = viewModelCImpl.singletonComponent;
            ModeUseCase secondModeUseCase = new ModeUseCase((AppRepository)component.repositoryProvider.get(), 1);
            // A third checker, built with 3 and passed last. No other case uses that value.
            SupportChecker highBrightnessChecker = new SupportChecker((AppRepository)component.repositoryProvider.get(), 3);
            BaseViewModel viewModel = new HighBrightnessViewModel(application, supportChecker, firstModeUseCase, secondModeUseCase, highBrightnessChecker);
            viewModel.appSettings = viewModelCImpl.createAppSettings();
            viewModel.contextHolder = viewModelCImpl.createContextHolder();
            return viewModel;
         }
         case 2:
            // MainViewModel gets no Application and none of the post-construction fields. Its
            // AppSettings uses 1, while createAppSettings uses 0.
            return new MainViewModel(new AppSettings((DisplayDataHolder)viewModelCImpl.singletonComponent.displayDataHolderProvider.get(), 1));
         case 3: {
            Application application = AppLogger.getApplication((Context)singletonComponent.contextHolder.context);
            Preconditions.checkNotNullFromProvides(application);
            // Cases 3 and 4 build the same set: CategoryAppsUseCase 0, AddableAppsUseCase 0,
            // checkers 2 and 1, ModeUseCase 0, and createSupportChecker's 0 checker. Only the
            // class and the parameter order differ.
            CategoryAppsUseCase categoryAppsUseCase = new CategoryAppsUseCase((AppRepository)viewModelCImpl.singletonComponent.repositoryProvider.get(), 0);
            SingletonComponent component = viewModelCImpl.singletonComponent;
            AddableAppsUseCase addableAppsUseCase = new AddableAppsUseCase((AppRepository)component.repositoryProvider.get(), 0);
            SupportChecker firstChecker = new SupportChecker((AppRepository)component.repositoryProvider.get(), 2);
            ModeUseCase modeUseCase = new ModeUseCase((AppRepository)component.repositoryProvider.get(), 0);
            // Here createSupportChecker's checker is the sixth argument. In case 4 it is seventh,
            // after secondChecker, because the two constructors order their parameters
            // differently.
            SupportChecker supportChecker = singletonComponent.createSupportChecker();
            SupportChecker secondChecker = new SupportChecker((AppRepository)component.repositoryProvider.get(), 1);
            BaseViewModel viewModel = new RefreshRateAppViewModel(application, categoryAppsUseCase, addableAppsUseCase, firstChecker, modeUseCase, supportChecker, secondChecker);
            viewModel.appSettings = viewModelCImpl.createAppSettings();
            viewModel.contextHolder = viewModelCImpl.createContextHolder();
            return viewModel;
         }
         case 4: {
            Application application = AppLogger.getApplication((Context)singletonComponent.contextHolder.context);
            Preconditions.checkNotNullFromProvides(application);
            CategoryAppsUseCase categoryAppsUseCase = new CategoryAppsUseCase((AppRepository)viewModelCImpl.singletonComponent.repositoryProvider.get(), 0);
            SingletonComponent component = viewModelCImpl.singletonComponent;
            AddableAppsUseCase addableAppsUseCase = new AddableAppsUseCase((AppRepository)component.repositoryProvider.get(), 0);
            SupportChecker firstChecker = new SupportChecker((AppRepository)component.repositoryProvider.get(), 2);
            ModeUseCase modeUseCase = new ModeUseCase((AppRepository)component.repositoryProvider.get(), 0);
            SupportChecker secondChecker = new SupportChecker((AppRepository)component.repositoryProvider.get(), 1);
            SupportChecker supportChecker = singletonComponent.createSupportChecker();
            BaseViewModel viewModel = new ScreenTimeoutViewModel(application, categoryAppsUseCase, addableAppsUseCase, firstChecker, modeUseCase, secondChecker, supportChecker);
            viewModel.appSettings = viewModelCImpl.createAppSettings();
            viewModel.contextHolder = viewModelCImpl.createContextHolder();
            return viewModel;
         }
         default:
            // Thrown for any id outside 0 to 4.
            throw new AssertionError(id);
      }
   }
}
