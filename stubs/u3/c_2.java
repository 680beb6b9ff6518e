// Stand-in: Samsung DiagMon com.sec.android.diagmonagent.sa.IDMAInterface under the name u3.c_2.
package u3;

import android.os.IInterface;

public interface c_2 extends IInterface {
}
