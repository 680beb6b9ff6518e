// Stand-in: androidx.profileinstaller's diagnostics result runnable (manager, code, error) under the name profileinstaller.ResultRunnable.
package profileinstaller;

import android.util.Log;

public class ResultRunnable implements Runnable {
    public final Object manager;
    public final int code;
    public final Object data;

    public ResultRunnable(Object manager, int code, Object data) {
        this.manager = manager;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        Log.d("ProfileInstaller", "result " + code, data instanceof Throwable ? (Throwable) data : null);
    }
}
