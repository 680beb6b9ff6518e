// Stand-in: Material MaterialCalendar (recyclerView = its month list, private there) under the name material.MaterialCalendar.
package material;

import androidx.recyclerview.widget.RecyclerView;

public class MaterialCalendar {
    public RecyclerView recyclerView;
}
