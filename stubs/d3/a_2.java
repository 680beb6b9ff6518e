// Stand-in: kotlin-reflect BinaryClassAnnotationAndConstantLoaderImpl under the name d3.a_2.
// The loader itself is not copied: it finds no annotation visitors and builds no constants.
package d3;

import java.util.List;

public class a_2 {
    public Q4.B_2 i(kotlin.reflect.jvm.internal.impl.name.ClassId classId, kotlin.reflect.jvm.internal.impl.descriptors.SourceElement source, List result) {
        return null;
    }

    public Q4.B_2 j(kotlin.reflect.jvm.internal.impl.name.ClassId classId, kotlin.reflect.jvm.internal.impl.descriptors.SourceElement source, List result) {
        return null;
    }

    public boolean h(kotlin.reflect.jvm.internal.impl.name.ClassId classId) {
        return false;
    }

    public static Object a(a_2 loader, kotlin.reflect.jvm.internal.impl.name.Name name, Object value) {
        return null;
    }
}
