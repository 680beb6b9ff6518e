// Stand-in: IDeviceIdService.Stub's static part under its obfuscated name (read only to load the class).
package b;

public final class b_2 {
    public static int b = 1;
}
