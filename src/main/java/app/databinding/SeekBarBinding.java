/*
 * Holds final references to a seek bar, a label, two LinearLayouts and the enclosing
 * RelativeLayout. The static inflate method creates the binding from its layout resource. The
 * constructor registers no observable local fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final SeslSeekBar seekBar;

  public final TextView labelText;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public SeekBarBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, SeslSeekBar seekBar, TextView labelText, LinearLayout leftLayout,
      LinearLayout rightLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.labelText = labelText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  /**
   * DataBindingUtil.inflate infers its return type, so if that layout's binding is not a
   * SeekBarBinding, this line throws ClassCastException. With attachToRoot true the view is added
   * to root; otherwise root only supplies layout parameters.
   */
  public static SeekBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558441, root, attachToRoot);
  }
}
