// Stand-in: androidx.lifecycle.ViewModelProvider under the name J3.f_2.
package J3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class f_2 {
    private final ViewModelProvider provider;

    public f_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    /** = get(Class). */
    public <T extends ViewModel> T c(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
