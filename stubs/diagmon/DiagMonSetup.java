// Stand-in: Samsung DiagMon (diagnostics upload) SDK setup. No diagnostics service here: it only keeps
// the service id and whether it was enabled.
package diagmon;

import android.content.Context;

public final class DiagMonSetup {
    public static String serviceId;
    public static boolean enabled;

    public static void setUp(Context context, String id) {
        serviceId = id;
    }

    public static void enable(Context context) {
        enabled = true;
    }
}
