// Stand-in: kotlin-reflect KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor under the name w4.l_2.
package w4;

public interface l_2 {
    void E(I4.f_2 value);

    k_2 H0(D4.b_2 classId);

    void i0(D4.b_2 enumClassId, D4.f_2 enumEntryName);

    void z0(Object value);

    void m();
}
