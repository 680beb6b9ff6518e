// Stand-in: kotlin-reflect CollectStringArrayAnnotationVisitor (collects string values) under the name collect.ValueCollector.
package collect;

import java.util.List;

public interface ValueCollector {
    void addValue(Object value);

    void commitValues();

    List getValues();

    boolean isEmptyOrSingle();
}
