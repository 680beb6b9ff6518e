/*
 * Receives the account service's access-token reply over Binder, passes its "cc" value to the
 * client's callback, then unbinds. onTransact unpacks FIRST_CALL_TRANSACTION into a request id, a
 * success flag and a bundle. onReceiveAccessToken drops any reply whose id is not the client's
 * current requestId.
 */
package app.account;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.AppLogger;

/**
 * The account service's callback (ISACallback.Stub): transaction 1 brings the access-token result,
 * whose "cc" is handed to the client's CallbackDispatcher. A failed request hands on "FAIL".
 */
public final class SamsungAccountCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.msc.sa.aidl.ISACallback";
    public final SamsungAccountClient client;

    public SamsungAccountCallback(SamsungAccountClient client) {
        this.client = client;
        // Registers this object under DESCRIPTOR, so a caller in the same process that looks up
        // that interface gets this object directly.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Only the answer to the client's own request counts. The session ends after it either way.
     */
    public void onReceiveAccessToken(int requestId, boolean isSuccess, Bundle resultData) {
        if (requestId != client.requestId) {
            return;
        }
        // A success whose bundle lacks "cc" still yields null here, and the next step reports it
        // as "FAIL".
        String cc = isSuccess && resultData != null ? resultData.getString("cc") : null;
        AppLogger.info("GG.samsungAccount", "onReceiveAccessToken : " + isSuccess);
        client.callback.onCcCheckCompleted(cc != null ? cc : "FAIL");
        client.unbindService();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller wrote a different interface token. The reads
        // that follow must match the sender's write order: int id, int flag, then bundle.
        data.enforceInterface(DESCRIPTOR);
        int requestId = data.readInt();
        boolean isSuccess = data.readInt() != 0;
        Bundle resultData = data.readBundle(getClass().getClassLoader());
        onReceiveAccessToken(requestId, isSuccess, resultData);
        // The no-exception header is written only when the caller supplied a reply parcel.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
