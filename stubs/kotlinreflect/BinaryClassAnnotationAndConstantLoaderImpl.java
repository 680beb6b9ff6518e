// Stand-in: kotlin-reflect BinaryClassAnnotationAndConstantLoaderImpl (final; loadAnnotation, loadAnnotationIfNotSpecial and
// isImplicitRepeatableContainer protected, createConstant private) with the members the annotation visitors call;
// createConstant is static here and takes the loader.
// The loader itself is not copied: it finds no annotation visitors and builds no constants.
package kotlinreflect;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class BinaryClassAnnotationAndConstantLoaderImpl {
    public AnnotationArgumentCollector loadAnnotation(ClassId classId, SourceElement source, List result) {
        // Gives null, where kotlin-reflect returns a visitor collecting the annotation's
        // arguments.
        return null;
    }

    public AnnotationArgumentCollector loadAnnotationIfNotSpecial(ClassId classId, SourceElement source, List result) {
        return null;
    }

    public boolean isImplicitRepeatableContainer(ClassId classId) {
        return false;
    }

    public static Object createConstant(BinaryClassAnnotationAndConstantLoaderImpl loader, Name name, Object value) {
        return null;
    }
}
