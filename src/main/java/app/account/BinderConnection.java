/*
 * Serves as the service connection for two bindings, chosen by mode: mode 0 reads an OAID from a
 * device id service, and mode 1 attaches a DMAClient to a diagnostic agent and fetches a string
 * token. The two constructors set mode together with what context and target hold, so each branch
 * casts those fields back to the types its constructor stored. In mode 0 the connection unbinds
 * itself and notifies the callback once the id is handled; in mode 1 it stays bound and records
 * success or failure on the DMAClient.
 */
package app.account;

import oaid.OaidCallback;

import app.util.AppLogger;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

public final class BinderConnection implements ServiceConnection {
    /**
     * Holds the Context in mode 0 and the S0.d callback holder in mode 1.
     */
    public final Object context;
    /**
     * 0 for the OAID lookup and 1 for the DMA binding; any value other than 0 takes the DMA
     * branch.
     */
    public final int mode;
    /**
     * Holds the OaidCallback in mode 0 and the DMAClient in mode 1.
     */
    public final Object target;

    public BinderConnection(diagmon.DMAClient dmaClient, S0.d callbackHolder) {
        this.mode = 1;
        this.target = dmaClient;
        this.context = callbackHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        Object contextObj = this.context;
        Object targetObj = this.target;
        switch (mode) {
            case 0:
                AppLogger.info("GalaxyLabs", "getOAID onServiceConnected");
                int i = device.id.ipc.DeviceIdServiceStub.b;
                Object proxy = null;
                // A null binder leaves proxy null, so the code skips straight to unbinding and
                // completing.
                if (binder != null) {
                    // A binder in the same process returns its local object; otherwise a proxy is
                    // wrapped around the remote binder.
                    IInterface localInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    if (localInterface != null && (localInterface instanceof device.id.ipc.IDeviceIdService)) {
                        proxy = (device.id.ipc.IDeviceIdService) localInterface;
                    } else {
                        proxy = new device.id.ipc.DeviceIdServiceProxy(binder);
                    }
                }
                OaidCallback oaidCallback = (OaidCallback) targetObj;
                Context appContext = (Context) contextObj;
                if (proxy != null) {
                    try {
                        try {
                            String deviceId = ((device.id.ipc.DeviceIdServiceProxy) proxy).getDeviceId();
                            // Only a 64-character id is kept; an empty or other-length value is
                            // logged and UpdateStatus.oaid keeps its previous value.
                            if (TextUtils.isEmpty(deviceId) || deviceId.length() != 64) {
                                AppLogger.info("GalaxyLabs", "wrong oaid:");
                            } else {
                                UpdateStatus.oaid = deviceId;
                                AppLogger.info("GalaxyLabs", "oaid: " + UpdateStatus.oaid);
                            }
                        } catch (RemoteException e) {
                            AppLogger.error("GalaxyLabs", e.toString());
                        }
                        return;
                    } finally {
                        appContext.unbindService(this);
                        oaidCallback.onComplete();
                    }
                }
                // Reached only when no proxy was built; does the same cleanup as the finally block
                // above.
                appContext.unbindService(this);
                oaidCallback.onComplete();
                return;
            default:
                diagmon.DMAClient dmaClient = (diagmon.DMAClient) targetObj;
                try {
                    int i2 = diagmon.DMAInterfaceStub.b;
                    Object dmaService = null;
                    if (binder != null) {
                        IInterface localDmaInterface = binder.queryLocalInterface("com.sec.android.diagmonagent.sa.IDMAInterface");
                        if (localDmaInterface != null && (localDmaInterface instanceof diagmon.IDMAInterface)) {
                            dmaService = (diagmon.IDMAInterface) localDmaInterface;
                        } else {
                            dmaService = new diagmon.DMAInterfaceProxy();
                            ((diagmon.DMAInterfaceProxy) dmaService).remote = binder;
                        }
                    }
                    dmaClient.service = dmaService;
                    diagmon.DMAInterfaceProxy proxy2 = (diagmon.DMAInterfaceProxy) dmaService;
                    proxy2.getClass();
                    // Builds the binder call by hand: it writes the interface token, sends
                    // transaction code 1 as a blocking call (flags 0), rethrows any remote
                    // exception and reads back a single string.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String readString;
                    try {
                        data.writeInterfaceToken("com.sec.android.diagmonagent.sa.IDMAInterface");
                        proxy2.remote.transact(1, data, reply, 0);
                        reply.readException();
                        readString = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // A null string is handled like a thrown error: unbind() runs and failed is set true.
                    if (readString == null) {
                        dmaClient.unbind();
                        dmaClient.failed = true;
                        android.util.Log.d("DMABinder", "Token failed");
                        return;
                    }
                    // failed is cleared before f() and then e() are called, in that order.
                    dmaClient.failed = false;
                    S0.d callbackHolder = (S0.d) contextObj;
                    callbackHolder.getClass();
                    diagmon.DMAConnectionCallback dmaCallback = (diagmon.DMAConnectionCallback) callbackHolder.g;
                    dmaCallback.f();
                    dmaCallback.e();
                    android.util.Log.d("DMABinder", "DMA connected");
                } catch (Exception e2) {
                    dmaClient.unbind();
                    dmaClient.failed = true;
                    android.util.Log.e("DMABinder", "failed to connect binder" + e2.getMessage());
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.mode) {
            case 0:
                AppLogger.info("GalaxyLabs", "getOAID onServiceDisconnected");
                return;
            default:
                ((diagmon.DMAClient) this.target).service = null;
                return;
        }
    }

    public BinderConnection(Context context, OaidCallback callback) {
        this.mode = 0;
        this.context = context;
        this.target = callback;
    }
}
