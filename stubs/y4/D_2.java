// Stand-in: kotlin-reflect ProtoBuf.PackageFragment (l = class list) under the name y4.D_2.
package y4;

import java.util.List;

public class D_2 {
    public List l;
}
