/*
 * Supplies a value from a BaseAppLister on demand: kind 0 returns the owner context's
 * PackageManager, and any other kind returns BaseAppLister.createUserHandles(owner).
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final int kind;
    public final BaseAppLister owner;

    public ProviderThunk(BaseAppLister baseAppLister, int kind) {
        this.kind = kind;
        this.owner = baseAppLister;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.context.getPackageManager();
            default:
                return BaseAppLister.createUserHandles(this.owner);
        }
    }
}
