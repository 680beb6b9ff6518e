/*
 * A base service that builds its Hilt ServiceComponentManager lazily, on first request. onCreate
 * injects once, before the platform's onCreate runs.
 */
package app.zenrora.handlers;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnPopupService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltBaseService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseService() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked first check see a fully
        // built manager, and the second check under componentLock stops two threads from building
        // two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // injected makes injection happen once, even if onCreate runs again. The cast of this ties
        // the class to KeepScreenOnPopupService: any other subclass throws ClassCastException
        // here.
        if (!injected) {
            injected = true;
            ((handlers.KeepScreenOnPopupServiceInjector) generatedComponent()).getClass();
            KeepScreenOnPopupService service = (KeepScreenOnPopupService) this;
        }
        super.onCreate();
    }
}
