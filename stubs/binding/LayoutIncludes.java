// Stand-in: androidx.databinding.ViewDataBinding.IncludedLayouts under the name binding.LayoutIncludes;
// layoutNames is the same array as layouts.
package binding;

import androidx.databinding.ViewDataBinding;

public class LayoutIncludes extends ViewDataBinding.IncludedLayouts {
    public final String[][] layoutNames;

    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
        layoutNames = layouts;
    }
}
