/*
 * Base binding that holds the app bar, collapsing toolbar and toolbar views of the extended app
 * bar layout for its implementation class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every view field is final and set once; the constructor takes them in field order.
 */
public abstract class ExtendedAppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Toolbar toolbar;

  /**
   * The 0 passed to ViewDataBinding is its count of observed local fields, so no observable value
   * is registered for this binding.
   */
  public ExtendedAppBarBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
    // Third argument fixed at 0.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }
}
