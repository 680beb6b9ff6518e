// Stand-in: Samsung's device-id service AIDL interface (com.samsung.android.deviceidservice.IDeviceIdService),
// under the name the app gives it.
package device.id.ipc;

import android.os.IInterface;

public interface ScreenTimeoutEntryPoint extends IInterface {
}
