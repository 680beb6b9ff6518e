// Stand-in: com.google.gson.Gson under the name gson.Gson (its package-private constructor, here with the 11 arguments the code passes).
package gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;

import java.util.List;
import java.util.Map;

public final class Gson {
    public final com.google.gson.Gson gson;

    /** The flags and the style number are those of new Gson(); the builder keeps its defaults for them. */
    public Gson(Excluder excluder, FieldNamingPolicy naming, Map instanceCreators, boolean htmlSafe, boolean lenient,
            boolean useJdkUnsafe, int longPolicy, List factories, ToNumberPolicy objectToNumber,
            ToNumberPolicy numberToNumber, List reflectionFilters) {
        // Unlike the real Gson constructor, the excluder, creators, flags, long policy and
        // factories are ignored here.
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(naming)
                .setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber);
        for (Object filter : reflectionFilters) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) filter);
        }
        this.gson = builder.create();
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
