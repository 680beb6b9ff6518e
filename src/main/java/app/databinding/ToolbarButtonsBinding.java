/*
 * Holds final references to an AppBarLayout, its CollapsingToolbarLayout and Toolbar, two Buttons
 * and a content LinearLayout. The constructor sets each one once, and a subclass supplies the
 * rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Button firstButton;

  public final LinearLayout contentLayout;

  public final Button secondButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Toolbar toolbar;

  public ToolbarButtonsBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, Button firstButton, LinearLayout contentLayout, Button secondButton,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
    // Passes 0 observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.contentLayout = contentLayout;
    this.secondButton = secondButton;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }
}
