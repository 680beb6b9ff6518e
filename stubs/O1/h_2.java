// Stand-in: the enum com.google.gson.FieldNamingPolicy under the name O1.h_2 (its constants).
package O1;

import com.google.gson.FieldNamingPolicy;

public final class h_2 {
    public static final FieldNamingPolicy IDENTITY = FieldNamingPolicy.IDENTITY;
}
