/*
 * Abstract base holding contentBinding, the binding of an included layout. It passes a local field
 * count of 1 to ViewDataBinding, where the view-holding bases here pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WrappedToolbarBinding extends ViewDataBinding {
  public final ExtendedAppBarBinding contentBinding;

  public WrappedToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      ExtendedAppBarBinding contentBinding) {
    super(_bindingComponent, _root, 1);
    this.contentBinding = contentBinding;
  }
}
