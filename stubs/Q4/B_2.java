// Stand-in: kotlin-reflect AbstractAnnotationArgumentVisitor implementation (collects the arguments of one annotation) under the name Q4.B_2.
package Q4;

import w4.k_2;
import w4.l_2;

public class B_2 implements k_2 {
    public Object h; // argument map
    public Object i_2; // annotation loader
    public Object j; // annotation class descriptor
    public Object k; // annotation class id
    public Object l; // result list

    @Override
    public k_2 F(D4.b_2 classId, D4.f_2 name) {
        return null;
    }

    @Override
    public void n(D4.f_2 name, I4.f_2 value) {
    }

    @Override
    public void r(D4.f_2 name, Object value) {
    }

    @Override
    public l_2 u(D4.f_2 name) {
        return null;
    }

    @Override
    public void x(D4.f_2 name, D4.b_2 enumClassId, D4.f_2 enumEntryName) {
    }

    @Override
    public void m() {
    }
}
