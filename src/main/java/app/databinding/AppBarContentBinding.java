/*
 * Concrete app bar binding with no bound expressions. Its only state is one dirty bit, which lets
 * the data binding library ask whether a rebind is pending. The view fields come straight from the
 * constructor's arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarContentBinding extends AppBarBinding {
    /**
     * Maps each view id to its slot in the array that ViewDataBinding.mapBindings fills; here the
     * slots are 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131361883, 1);
        viewIds.put(2131361973, 2);
        viewIds.put(2131362494, 3);
        viewIds.put(2131361979, 4);
    }

    public AppBarContentBinding(DataBindingComponent bindingComponent,
                                View root,
                                AppBarLayout appBar,
                                CollapsingToolbarLayout collapsingToolbar,
                                Toolbar toolbar) {
        super(bindingComponent, root,
                appBar,
                collapsingToolbar,
                toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
