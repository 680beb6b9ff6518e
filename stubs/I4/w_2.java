// Stand-in: kotlin-reflect TypedArrayValue (values, array type) under the name I4.w_2.
package I4;

import java.util.List;

public class w_2 {
    public final List values;
    public final U4.x_2 type;

    public w_2(List values, U4.x_2 type) {
        this.values = values;
        this.type = type;
    }
}
