package app.databinding;

import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.e_2;

public abstract class WrappedToolbarBinding extends e_2 {
  public final AppBarBinding2 contentBinding;

  public WrappedToolbarBinding(b_2 _bindingComponent, View _root,
      AppBarBinding2 contentBinding) {
    // Third argument is 1, matching the one nested binding; the view-only bases pass 0.
    super(_bindingComponent, _root, 1);
    this.contentBinding = contentBinding;
  }
}
