// Stand-in: com.google.gson.internal.Excluder under the name Q1.g_2 (its DEFAULT instance).
package Q1;

import com.google.gson.internal.Excluder;

public final class g_2 {
    public static final Excluder i = Excluder.DEFAULT;
}
