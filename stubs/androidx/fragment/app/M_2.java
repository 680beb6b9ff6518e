// Stand-in: an androidx.fragment internal (n = a collection) under the name androidx.fragment.app.M_2.
package androidx.fragment.app;

import java.util.Collection;

public class M_2 {
    public Collection n;
}
