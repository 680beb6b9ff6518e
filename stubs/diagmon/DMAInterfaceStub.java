// Stand-in: Samsung DiagMon IDMAInterface.Stub's static part (b = its static marker, read only to load the class).
package diagmon;

public final class DMAInterfaceStub {
    public static int b;

    private DMAInterfaceStub() {
    }
}
