// Stand-in: androidx.profileinstaller's diagnostics result runnable (manager, code, error) under the name Y2.c_2.
package Y2;

import android.util.Log;

public class c_2 implements Runnable {
    public final Object manager;
    public final int code;
    public final Object data;

    public c_2(Object manager, int code, Object data) {
        this.manager = manager;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        Log.d("ProfileInstaller", "result " + code, data instanceof Throwable ? (Throwable) data : null);
    }
}
