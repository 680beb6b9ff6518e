// Stand-in: kotlin-reflect KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor under the name w4.l_2.
package w4;

public interface l_2 {
    void E(kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue value);

    k_2 H0(kotlin.reflect.jvm.internal.impl.name.ClassId classId);

    void i0(kotlin.reflect.jvm.internal.impl.name.ClassId enumClassId, kotlin.reflect.jvm.internal.impl.name.Name enumEntryName);

    void z0(Object value);

    void m();
}
