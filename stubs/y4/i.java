// Stand-in: kotlin-reflect ProtoBuf.Class (j = fq name index, y = enum entry list) under the name y4.i.
package y4;

import java.util.List;

public class i {
    public int j;
    public List y;
}
