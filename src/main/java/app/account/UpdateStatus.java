/*
 * Keeps the update check's shared state in static fields, one copy per process, which other
 * classes read and write directly.
 */
package app.account;

import android.content.Context;
import android.os.SystemProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * State shared by the About page's update check: the device id (OAID) read from the device-id
 * service, and the sales codes whose devices send it.
 */
public final class UpdateStatus {
    /** The result codes of a check: "-1" failed, "0" no such app, "1" latest installed, "2" update available. */
    public static final ArrayList<String> entries = new ArrayList<>(Arrays.asList("-1", "0", "1", "2"));
    /** Sales codes of the devices whose check carries the OAID. */
    public static final Collection<String> knownKeys = Arrays.asList("CHC", "CHM", "CHN", "CHU", "CTC");
    /** The OAID, 64 characters, or "" while none was read. */
    public static String oaid = "";
    /** The device-id service binder while one is held. */
    public static Object binder;
    /** Set to check again at the next fresh start, whatever the last check time. */
    public static boolean forceCheck = false;

    /**
     * The device's sales code, "" when it has none.
     */
    public static String getExtraUniqueKey(Context context) {
        // Takes its answer from the ro.csc.sales_code system property alone. A device without that
        // property yields the "" default, which matches no entry of knownKeys.
        return SystemProperties.get("ro.csc.sales_code", "");
    }

    /**
     * Returns the flag as last set; no code here clears it.
     */
    public static boolean shouldForceCheck() {
        return forceCheck;
    }
}
