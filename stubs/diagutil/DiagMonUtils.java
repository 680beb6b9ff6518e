// Stand-in: Samsung DiagMon SDK utils under the name diagutil.DiagMonUtils. No DiagMon agent is installed here:
// checkDmaVersion answers 0 (not installed), so no report is ever made.
package diagutil;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public final class DiagMonUtils {
    public static final String TAG = "DIAGMON_SDK";
    public static final Uri PROVIDER_URI = Uri.parse("content://com.sec.android.log.diagmonagent");

    private DiagMonUtils() {
    }

    public static int checkDmaVersion(Context context) {
        return 0;
    }

    public static boolean isBlocked() {
        return false;
    }

    public static void checkResult(Bundle result) {
    }
}
