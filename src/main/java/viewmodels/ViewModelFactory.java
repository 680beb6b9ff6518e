/*
 * Satisfies Hilt's builder contract for the view-model component. The two setter calls are
 * accepted and ignored, each returning this so that chained calls keep working. build creates a
 * component from the singleton and activity-retained components captured at construction.
 */
package viewmodels;

import androidx.lifecycle.SavedStateHandle;

import app.injection.ActivityRetainedComponent;
import app.injection.SingletonComponent;
import app.injection.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one ViewModelCImpl per view model from the components it was made with. The saved state
 * handle and lifecycle are not used by any view model.
 */
public final class ViewModelFactory implements ViewModelComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ActivityRetainedComponent activityRetainedComponent;

   public ViewModelFactory(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   @Override
   public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
   }

   @Override
   public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
   }

   @Override
   public ViewModelCImpl build() {
      // Each build call creates a new ViewModelCImpl. The instances share nothing except the two
      // parent components.
      return new ViewModelCImpl(this.singletonComponent, this.activityRetainedComponent);
   }
}
