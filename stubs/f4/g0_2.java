// Stand-in: androidx.appcompat.view.ActionMode under the name f4.g0_2.
package f4;

public abstract class g0_2 extends androidx.appcompat.view.ActionMode {
}
