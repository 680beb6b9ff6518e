package app.zenrora.handlers;

import android.app.Service;

import B3.b_2;

import com.samsung.android.zenrora.presentation.ui.keepscreenon.KeepScreenOnPopupService;

import dagger.hilt.android.internal.managers.j_2;

public abstract class HiltBaseService extends Service implements b_2 {
    public volatile j_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseService() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Double-checked creation. The volatile field lets other threads see a fully built manager
     * without taking the lock.
     */
    @Override
    public final Object d() {
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new j_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final void onCreate() {
        // The injected flag limits the injection step to a single run per instance.
        if (!injected) {
            injected = true;
            ((handlers.BroadcastInjector) d()).getClass();
            // This cast means only KeepScreenOnPopupService may extend this class. Any other
            // subclass throws ClassCastException here.
            KeepScreenOnPopupService service = (KeepScreenOnPopupService) this;
        }
        super.onCreate();
    }
}
