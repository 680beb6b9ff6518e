// Stand-in: the AIDL interface of Samsung's "sdhms" binder service. Only the in-process form exists here:
// Stub.asInterface finds a local service; no remote proxy (the service is not registered on this host).
package com.sec.android.sdhms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ISamsungDeviceHealthManager extends IInterface {
    String DESCRIPTOR = "com.sec.android.sdhms.ISamsungDeviceHealthManager";

    boolean addLowRefreshRateApps(List<String> packageNames) throws RemoteException;

    List<String> getLowRefreshRateApps() throws RemoteException;

    boolean getHighBrightnessMode() throws RemoteException;

    void setHighBrightnessMode(boolean enabled) throws RemoteException;

    /**
     * This class has no onTransact override, so incoming transactions never reach these methods,
     * unlike an AIDL-generated Stub, which unmarshals and routes each call.
     */
    abstract class Stub extends Binder implements ISamsungDeviceHealthManager {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISamsungDeviceHealthManager asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISamsungDeviceHealthManager ? (ISamsungDeviceHealthManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
