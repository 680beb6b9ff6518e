// Stand-in: Samsung DiagMon IDMAInterface.Stub.Proxy (remote = the agent's binder).
package diagmon;

import android.os.IBinder;

public class DMAInterfaceProxy implements IDMAInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
