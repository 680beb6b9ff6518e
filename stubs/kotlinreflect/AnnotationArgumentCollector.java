// Stand-in: kotlin-reflect's visitor that BinaryClassAnnotationAndConstantLoaderImpl.loadAnnotation returns (an anonymous
// AbstractAnnotationArgumentVisitor there, whose fields the code reads): it collects the arguments of one annotation.
// Its visits are not copied: they do nothing.
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public class AnnotationArgumentCollector implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    public Object arguments; // argument map
    public Object loader; // annotation loader
    public Object annotationClass; // annotation class descriptor
    public Object annotationClassId; // annotation class id
    public Object result; // result list

    @Override
    public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name name, ClassId classId) {
        // Returns null, unlike kotlin-reflect, whose visitor hands back a nested argument visitor.
        return null;
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteralValue value) {
    }

    /**
     * Records nothing, unlike kotlin-reflect, which stores the value in the argument map.
     */
    @Override
    public void visit(Name name, Object value) {
    }

    @Override
    public KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name name) {
        return null;
    }

    @Override
    public void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {
    }

    @Override
    public void visitEnd() {
    }
}
