// Stand-in: IDeviceIdService.Stub's static part (b = its static marker, read only to load the class).
package device.id.ipc;

public final class DeviceIdServiceStub {
    public static int b = 1;
}
