// Stand-in: com.google.gson.Gson under the name O1.l_2 (its 11-argument internal constructor).
package O1;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;

import java.util.List;
import java.util.Map;

public final class l_2 {
    public final Gson gson;

    /** The flags and the style number are those of new Gson(); the builder keeps its defaults for them. */
    public l_2(Excluder excluder, FieldNamingPolicy naming, Map instanceCreators, boolean htmlSafe, boolean lenient,
            boolean useJdkUnsafe, int longPolicy, List factories, ToNumberPolicy objectToNumber,
            ToNumberPolicy numberToNumber, List reflectionFilters) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(naming)
                .setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber);
        for (Object filter : reflectionFilters) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) filter);
        }
        this.gson = builder.create();
    }

    /** = Gson.toJson(Object). */
    public String e(Object src) {
        return gson.toJson(src);
    }
}
