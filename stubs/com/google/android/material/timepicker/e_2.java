// Stand-in: a Material time picker internal (g) under the name com.google.android.material.timepicker.e_2.
package com.google.android.material.timepicker;

public class e_2 {
    public void g() {
    }
}
