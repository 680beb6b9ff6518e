// Stand-in: Material Chip's private listeners as the copied check handler reads them (the internal MaterialCheckable
// listener and the checked-change listener) under the name material.Chip.
package material;

import android.widget.CompoundButton;

import com.google.android.material.internal.MaterialCheckable;

public class Chip {
    public MaterialCheckable.OnCheckedChangeListener onCheckedChangeListenerInternal;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
}
