// Stand-in: kotlin-reflect KotlinJvmBinaryClass.AnnotationArgumentVisitor under the name w4.k_2.
package w4;

public interface k_2 {
    k_2 F(kotlin.reflect.jvm.internal.impl.name.ClassId classId, kotlin.reflect.jvm.internal.impl.name.Name name);

    void n(kotlin.reflect.jvm.internal.impl.name.Name name, kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue value);

    void r(kotlin.reflect.jvm.internal.impl.name.Name name, Object value);

    l_2 u(kotlin.reflect.jvm.internal.impl.name.Name name);

    void x(kotlin.reflect.jvm.internal.impl.name.Name name, kotlin.reflect.jvm.internal.impl.name.ClassId enumClassId, kotlin.reflect.jvm.internal.impl.name.Name enumEntryName);

    void m();
}
