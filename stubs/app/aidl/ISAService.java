// Stand-in: the Samsung Account service's AIDL interface (com.msc.sa.aidl.ISAService).
package app.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISAService extends IInterface {
    String DESCRIPTOR = "com.msc.sa.aidl.ISAService";

    /** Registers the callback; returns the registration code to use in later calls. */
    String register(String clientId, String packageName, IInterface callback) throws RemoteException;

    boolean requestAccessToken(int requestId, String registrationCode, Bundle extras) throws RemoteException;

    boolean unregisterCallback(String registrationCode) throws RemoteException;
}
