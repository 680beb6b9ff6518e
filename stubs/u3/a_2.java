// Stand-in: Samsung DiagMon IDMAInterface.Stub.Proxy (b = remote binder) under the name u3.a_2.
package u3;

import android.os.IBinder;

public class a_2 implements c_2 {
    public IBinder b;

    @Override
    public IBinder asBinder() {
        return b;
    }
}
