// Stand-in: androidx.lifecycle.ViewModelProvider under the name J3.f_2 (c = get). The other uses of
// this name (data-binding IncludedLayouts) are mended at their call sites.
package J3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class f_2 extends ViewModelProvider {
    public f_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T c(Class<T> modelClass) {
        return get(modelClass);
    }
}
