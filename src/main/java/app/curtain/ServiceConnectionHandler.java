/*
 * Handles bind and unbind events for one of two targets, chosen by the type given at construction.
 * Type 0 hands a bound notification service to a screen-curtain service. Any other type connects
 * an account client to a remote account service and registers it. The target is cast according to
 * the type, so the pair passed to the constructor must match.
 */
package app.curtain;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.account.SamsungAccountCallback;
import app.account.SamsungAccountClient;
import app.aidl.AccountServiceConstants;
import app.aidl.AccountServiceProxy;
import app.aidl.ISAService;
import app.util.AppLogger;
import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.zenrora.presentation.ui.screencurtain.NotificationService;
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainService;

import java.util.Objects;
import java.util.Optional;

public final class ServiceConnectionHandler implements ServiceConnection {
    /**
     * Cast to the screen-curtain service when type is 0, and to the account client for any other
     * type.
     */
    public final Object target;
    /**
     * 0 selects the notification branch; every other value selects the account branch in both
     * callbacks.
     */
    public final int type;

    public ServiceConnectionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "componentName");
                Intrinsics.checkNotNullParameter(iBinder, "iBinder");
                // The binder must be the local ServiceBinder, so this branch works only when the
                // service runs in the same process; checkNotNull fails if the reference yields
                // null.
                NotificationService service = (NotificationService) ((ServiceBinder) iBinder).serviceRef.get();
                Intrinsics.checkNotNull(service);
                ScreenCurtainService screenCurtainService = (ScreenCurtainService) target;
                screenCurtainService.notificationService = service;
                screenCurtainService.serviceBound = true;
                // Publishes the display listener as the notification service's static listener;
                // the consumer runs only when that listener is non-null.
                Optional.ofNullable(NotificationService.listener = screenCurtainService.displayListener).ifPresent(new SwitchConsumer(0, new SwitchFunction(1)));
                return;
            default:
                SamsungAccountClient samsungAccountClient = (SamsungAccountClient) target;
                samsungAccountClient.bound = true;
                Context context = samsungAccountClient.context;
                // Clears any earlier service and token, so a connection that fails below leaves
                // token null and takes the failure path.
                samsungAccountClient.service = null;
                samsungAccountClient.token = null;
                if (iBinder != null) {
                    int version = AccountServiceConstants.version;
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.msc.sa.aidl.ISAService");
                    ISAService accountService;
                    // An in-process implementation found under the descriptor is used directly;
                    // otherwise the raw binder is wrapped in a proxy that forwards calls through
                    // it.
                    if (queryLocalInterface != null && (queryLocalInterface instanceof ISAService)) {
                        accountService = (ISAService) queryLocalInterface;
                    } else {
                        AccountServiceProxy proxy = new AccountServiceProxy();
                        accountService = proxy;
                        proxy.remote = iBinder;
                    }
                    samsungAccountClient.service = accountService;
                    try {
                        AppLogger.debug("GG.samsungAccount", "getClientId: " + context.getPackageName());
                        // The client id depends on which package is running
                        String clientId = Objects.equals(context.getPackageName(), "com.samsung.android.zenrora") ? "YOUR_CLIENT_ID" : "YOUR_ALT_CLIENT_ID";
                        String packageName = context.getPackageName();
                        SamsungAccountCallback samsungAccountCallback = new SamsungAccountCallback(samsungAccountClient);
                        samsungAccountClient.token = accountService.register(clientId, packageName, samsungAccountCallback);
                        AppLogger.info("GG.samsungAccount", "reg : " + samsungAccountClient.token);
                    } catch (RemoteException e) {
                        Log.w("GG.samsungAccount", "err", e);
                    }
                }
                // Covers a null binder, a failed or empty registration and a request that
                // sendRequest reports as not sent; for example, a null binder leaves token null,
                // isEmpty is true, and the client gets FAIL and is unbound.
                if (!TextUtils.isEmpty(samsungAccountClient.token) && samsungAccountClient.sendRequest()) {
                    return;
                }
                samsungAccountClient.callback.onCcCheckCompleted("FAIL");
                samsungAccountClient.unbindService();
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "componentName");
                ScreenCurtainService screenCurtainService = (ScreenCurtainService) this.target;
                NotificationService notificationService = screenCurtainService.notificationService;
                if (notificationService != null) {
                    NotificationService.listener = null;
                    NotificationService.resetState();
                    screenCurtainService.serviceBound = false;
                    return;
                }
                // Reached when notificationService was never assigned; it throws instead of
                // clearing the static listener.
                Intrinsics.throwUninitializedPropertyAccessException("notificationService");
                throw null;
            default:
                SamsungAccountClient samsungAccountClient = (SamsungAccountClient) this.target;
                // Losing the account service reports FAIL to the callback before the session state
                // is reset.
                samsungAccountClient.callback.onCcCheckCompleted("FAIL");
                samsungAccountClient.resetSession();
                return;
        }
    }
}
