// Stand-in: Material SnackbarManager.Callback holder (a = the transient bar) under the name I1.j_2.
package I1;

public class j_2 {
    public Object a;

    public void onChanged() {
    }
}
