// Stand-in: ISAService.Stub's static part (read only to load the class).
package app.aidl;

public final class AccountServiceConstants {
    public static int version = 1;
}
