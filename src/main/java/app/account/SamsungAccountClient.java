/*
 * Manages a binding to an account service and asks it for an access token. The bound flag, service
 * and token are shared state: resetSession unregisters the token's callback when it can and then
 * clears all three, and unbindService always calls it after trying to unbind. sendRequest uses
 * whatever service and token are present when it is called.
 */
package app.account;

import app.curtain.ServiceConnectionHandler;

import app.zenrora.handlers.CallbackDispatcher;

import app.aidl.AccountServiceProxy;
import app.aidl.ISAService;

import app.util.AppLogger;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.Random;

public final class SamsungAccountClient {
    public boolean bound = false;
    public final Context context;
    public final CallbackDispatcher callback;
    public final Random random;
    public ISAService service;
    public final ServiceConnectionHandler serviceConnection;
    public String token;
    /**
     * Random id of the most recent request, kept after sendRequest returns.
     */
    public int requestId;

    public SamsungAccountClient(Context context, CallbackDispatcher callbackDispatcher) {
        this.serviceConnection = new ServiceConnectionHandler(1, this);
        this.context = context.getApplicationContext();
        this.random = new Random();
        this.callback = callbackDispatcher;
    }

    public final void resetSession() {
        // Unregistering needs both a live service and a non-empty token; a remote failure is only
        // printed, and the fields are cleared anyway.
        if (this.service != null && !TextUtils.isEmpty(this.token)) {
            try {
                ((AccountServiceProxy) this.service).unregisterCallback(this.token);
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }
        this.service = null;
        this.token = null;
        this.bound = false;
    }

    public final void unbindService() {
        if (this.bound) {
            AppLogger.debug("GG.samsungAccount", "unbindService");
            this.bound = false;
        } else {
            AppLogger.debug("GG.samsungAccount", "unbindService. already unbinded");
        }
        // Unbinding is tried even when bound is false, and any exception it throws, such as the
        // platform's error for a connection that is not registered, is ignored.
        try {
            this.context.unbindService(this.serviceConnection);
        } catch (Exception unused) {
        }
        this.resetSession();
    }

    public final boolean sendRequest() {
        boolean sent = false;
        Bundle extras = new Bundle();
        String[] additionalKeys = new String[]{"cc"};
        extras.putStringArray("additional", additionalKeys);
        // The id lies in 0..99999998 and is stored before the call, so requestId reflects the
        // latest attempt even when sending fails.
        int id = this.random.nextInt(99999999);
        this.requestId = id;
        try {
            ISAService service = this.service;
            // With no service nothing is sent and false is returned; a remote exception is logged
            // and also yields false.
            if (service != null) {
                if (((AccountServiceProxy) service).requestAccessToken(id, this.token, extras)) {
                    sent = true;
                }
            }
        } catch (RemoteException e) {
            Log.w("GG.samsungAccount", "err", e);
        }
        AppLogger.debug("GG.samsungAccount", "request to SA " + this.requestId + " : " + sent);
        return sent;
    }
}
