// Stand-in: kotlin-reflect ReadKotlinClassHeaderAnnotationVisitor.CollectStringArrayAnnotationVisitor (an abstract class there)
// as R8 merged it into BaseShortcut: addValue = visit, commitValues = visitEnd; collects string values.
package kotlinreflect;

import java.util.List;

public interface ValueCollector {
    void addValue(Object value);

    void commitValues();

    List getValues();

    boolean isEmptyOrSingle();
}
