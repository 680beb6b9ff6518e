// Stand-in: Material MaterialCalendar (k0 = its month RecyclerView) under the name com.google.android.material.datepicker.k_2.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 {
    public RecyclerView k0;
}
