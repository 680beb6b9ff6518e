// Stand-in: a Samsung SESL/appcompat tab holder (g = its tab bar, f = its tab views) under the name o.P0_2.
package o;

import java.util.List;

public class P0_2 {
    public M0_2 g;
    public List f;
}
