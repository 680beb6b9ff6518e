// Stand-in: an R8-merged class under the name i3.a_2: Material's internal CheckableGroup (b = check, m = uncheck,
// b = selection required, j = notify) and the DiagMon DMA client (d = service, a_3 = failed, l = unbind).
// Neither body is copied: checks report no change and unbinding only drops the service.
package i3;

public class a_2 {
    public boolean b;
    public Object d;
    public boolean a_3;

    public boolean b(Object chip) {
        return false;
    }

    public boolean m(Object chip, boolean selectionRequired) {
        return false;
    }

    public void j() {
    }

    public void l() {
        d = null;
    }
}
