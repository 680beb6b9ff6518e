// Stand-in: Gson LinkedTreeMap (a final class) under the name json.LinkedMap; an insertion-ordered map here.
package json;

import java.util.LinkedHashMap;

public class LinkedMap extends LinkedHashMap<Object, Object> {
    public final boolean allowNullValues;

    public LinkedMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }
}
