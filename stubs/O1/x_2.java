// Stand-in: the enum com.google.gson.ToNumberPolicy under the name O1.x_2 (its constants).
package O1;

import com.google.gson.ToNumberPolicy;

public final class x_2 {
    public static final ToNumberPolicy DOUBLE = ToNumberPolicy.DOUBLE;
    public static final ToNumberPolicy LAZILY_PARSED_NUMBER = ToNumberPolicy.LAZILY_PARSED_NUMBER;
}
