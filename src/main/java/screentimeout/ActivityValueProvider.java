/*
 * Supplies one of three view-model objects from the screen-timeout activity when invoked, chosen
 * by kind: 0 gives the default factory, 1 gives the store, and any other value gives the default
 * creation extras.
 */
package screentimeout;

import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityValueProvider extends Lambda implements Function0 {
    public final int kind;
    public final ScreenTimeoutActivity activity;

    public ActivityValueProvider(ScreenTimeoutActivity screenTimeoutActivity, int kind) {
        // The 0 passed to the Lambda base is the arity, which matches invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.activity = screenTimeoutActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
