// Stand-in: Material Chip's private listeners as the copied check handler reads them (o = internal MaterialCheckable
// listener, n = checked-change listener) under the name z1.Chip.
package z1;

import android.widget.CompoundButton;

public class Chip {
    public f_2 o;
    public CompoundButton.OnCheckedChangeListener n;
}
