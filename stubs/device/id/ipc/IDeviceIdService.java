// Stand-in: Samsung's device-id service AIDL interface (com.samsung.android.deviceidservice.IDeviceIdService).
package device.id.ipc;

import android.os.IInterface;

public interface IDeviceIdService extends IInterface {
}
