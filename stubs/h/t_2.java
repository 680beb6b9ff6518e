// Stand-in: androidx.appcompat.app.AppCompatDelegateImpl (D = its back handling) under the name h.t_2.
package h;

public class t_2 {
    public boolean D() {
        return false;
    }
}
