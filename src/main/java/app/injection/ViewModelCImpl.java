/*
 * Supplies Hilt's view model factory with a map from view model class to provider, one
 * ViewModelProvider per class with ids 0 to 4. Each provider builds a new view model on every
 * get(). It draws scoped objects such as AppRepository and DisplayDataHolder from the shared
 * SingletonComponent and calls back into createAppSettings and createContextHolder here. The
 * assisted map is empty, so none of these view models is built through an assisted factory.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import com.samsung.android.zenrora.presentation.ui.main.MainViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.AdaptiveBrightnessViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.HighBrightnessViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.RefreshRateAppViewModel;
import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.launcher.DisplayDataHolder;

import state.ContextHolder;

import usecases.AppSettings;

public final class ViewModelCImpl implements GeneratedComponent, dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
   public final SingletonComponent singletonComponent;
   public final ViewModelProvider adaptiveBrightnessViewModelProvider;
   public final ViewModelProvider highBrightnessViewModelProvider;
   public final ViewModelProvider mainViewModelProvider;
   public final ViewModelProvider refreshRateAppViewModelProvider;
   public final ViewModelProvider screenTimeoutViewModelProvider;

   public ViewModelCImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      // Providers are created here but build nothing until get(). Each holds this instance so it
      // can call the create methods below.
      this.adaptiveBrightnessViewModelProvider = new ViewModelProvider(singletonComponent, this, 0);
      this.highBrightnessViewModelProvider = new ViewModelProvider(singletonComponent, this, 1);
      this.mainViewModelProvider = new ViewModelProvider(singletonComponent, this, 2);
      this.refreshRateAppViewModelProvider = new ViewModelProvider(singletonComponent, this, 3);
      this.screenTimeoutViewModelProvider = new ViewModelProvider(singletonComponent, this, 4);
   }

   /**
    * A new AppSettings with 0 on each call, over the DisplayDataHolder from
    * displayDataHolderProvider (id 8). MainViewModel builds its own with 1.
    */
   public final AppSettings createAppSettings() {
      return new AppSettings((DisplayDataHolder)this.singletonComponent.displayDataHolderProvider.get(), 0);
   }

   /**
    * Each view model gets its own ContextHolder. They share the DisplayDataHolder handed out
    * by displayDataHolderProvider.
    */
   public final ContextHolder createContextHolder() {
      return new ContextHolder((DisplayDataHolder)this.singletonComponent.displayDataHolderProvider.get());
   }

   /**
    * Hilt's view model factory takes each view model from the provider with its id.
    */
   @Override
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new HashMap on each call. The lambdas defer get(), so no view model is built until the
      // factory asks for its class.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      map.put(AdaptiveBrightnessViewModel.class, () -> (ViewModel) this.adaptiveBrightnessViewModelProvider.get());
      map.put(HighBrightnessViewModel.class, () -> (ViewModel) this.highBrightnessViewModelProvider.get());
      map.put(MainViewModel.class, () -> (ViewModel) this.mainViewModelProvider.get());
      map.put(RefreshRateAppViewModel.class, () -> (ViewModel) this.refreshRateAppViewModelProvider.get());
      map.put(ScreenTimeoutViewModel.class, () -> (ViewModel) this.screenTimeoutViewModelProvider.get());
      return map;
   }

   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
   }
}
