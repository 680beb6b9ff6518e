// Stand-in: androidx.recyclerview RecyclerView.State under the name k0.Y_2.
package k0;

import androidx.recyclerview.widget.RecyclerView;

public class Y_2 extends RecyclerView.State {
}
