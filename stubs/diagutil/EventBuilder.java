// Stand-in: Samsung DiagMon SDK EventBuilder (result code, log path; the VM, native-heap and storage figures it reports).
package diagutil;

import android.os.Debug;
import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {
    public String resultCode;
    public String logPath;

    public static long getVmMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static long getNativeMemory() {
        return Debug.getNativeHeapAllocatedSize();
    }

    public static JSONObject getStorageInfo() {
        JSONObject storage = new JSONObject();
        try {
            storage.put("free", Environment.getDataDirectory().getFreeSpace());
            storage.put("total", Environment.getDataDirectory().getTotalSpace());
        } catch (JSONException e) {
        }
        return storage;
    }
}
