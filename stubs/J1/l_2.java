// Stand-in: Material DropdownMenuEndIconDelegate (u = show or hide the dropdown) under the name J1.l_2.
package J1;

public class l_2 {
    public void u() {
    }
}
