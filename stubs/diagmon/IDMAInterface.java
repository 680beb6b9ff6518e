// Stand-in: Samsung DiagMon com.sec.android.diagmonagent.sa.IDMAInterface (the DiagMon agent's AIDL interface).
package diagmon;

import android.os.IInterface;

public interface IDMAInterface extends IInterface {
}
