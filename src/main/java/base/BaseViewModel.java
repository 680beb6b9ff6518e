/*
 * Only declares two public fields, both null until injection sets them, so constructors must not
 * read them.
 */
package base;

import androidx.lifecycle.ViewModel;

import state.ContextHolder;

import usecases.AppSettings;

/**
 * Base of the feature view models. The injection graph sets both fields after construction.
 */
public abstract class BaseViewModel extends ViewModel {
   public AppSettings appSettings;
   public ContextHolder contextHolder;
}
