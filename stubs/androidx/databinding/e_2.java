// Stand-in: androidx.databinding.ViewDataBinding under its obfuscated name e_2. Its subclasses override
// either the obfuscated V/Y/a0 or the real executeBindings/hasPendingBindings/invalidateAll; each pair
// hands on to the other (ViewDataBinding maps V/Y/a0 to the real names).
package androidx.databinding;

import android.view.View;

public abstract class e_2 extends ViewDataBinding {
    protected e_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
        V();
    }

    @Override
    public boolean hasPendingBindings() {
        return Y();
    }

    @Override
    public void invalidateAll() {
        a0();
    }
}
