// Stand-in: kotlin-reflect KotlinJvmBinaryClass.AnnotationArgumentVisitor under the name w4.k_2.
package w4;

public interface k_2 {
    k_2 F(D4.b_2 classId, D4.f_2 name);

    void n(D4.f_2 name, I4.f_2 value);

    void r(D4.f_2 name, Object value);

    l_2 u(D4.f_2 name);

    void x(D4.f_2 name, D4.b_2 enumClassId, D4.f_2 enumEntryName);

    void m();
}
