// Stand-in: a Material date picker internal (X) under the name com.google.android.material.datepicker.m_2.
package com.google.android.material.datepicker;

public class m_2 {
    public void X() {
    }
}
