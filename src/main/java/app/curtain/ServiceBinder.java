/*
 * A Binder that keeps only a weak reference to a NotificationService, so the binder does not stop
 * the service from being garbage collected. Constructing it marks the listener as connected, marks
 * notifications as not loaded, and requests a rebind of the listener component.
 */
package app.curtain;

import android.content.ComponentName;
import android.os.Binder;
import android.service.notification.NotificationListenerService;

import com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceBinder extends Binder {
    /**
     * get() returns null once the service has been collected, so readers must check for null.
     */
    public final WeakReference serviceRef;

    public ServiceBinder(NotificationService notificationService) {
        super();
        Intrinsics.checkNotNullParameter(notificationService, "service");
        NotificationService.connected = true;
        NotificationService.notificationsLoaded = false;
        NotificationListenerService.requestRebind(new ComponentName("com.samsung.android.zenrora", "com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService"));
        this.serviceRef = new WeakReference(notificationService);
    }
}
