// Stand-in: Samsung DiagMon IDMAInterface.Stub (b = its static marker) under the name u3.b_2.
package u3;

public final class b_2 {
    public static int b;

    private b_2() {
    }
}
