// Stand-in: androidx.recyclerview RecyclerView.Recycler (a final class) under the name k0.Q_2; type only.
package k0;

public class Q_2 {
}
