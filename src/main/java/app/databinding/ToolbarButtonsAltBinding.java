/*
 * Holds final references to an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, two Buttons and
 * a content LinearLayout, all set once in the constructor. It has the same fields and constructor
 * shape as ToolbarButtonsBinding but is a separate type, so one cannot stand in for the other.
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

public abstract class ToolbarButtonsAltBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Button firstButton;

  public final LinearLayout contentLayout;

  public final Button secondButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Toolbar toolbar;

  public ToolbarButtonsAltBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, Button firstButton, LinearLayout contentLayout,
      Button secondButton, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
    // Registers no observable local fields.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.contentLayout = contentLayout;
    this.secondButton = secondButton;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }
}
