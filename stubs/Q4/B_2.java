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
    public k_2 F(kotlin.reflect.jvm.internal.impl.name.ClassId classId, kotlin.reflect.jvm.internal.impl.name.Name name) {
        return null;
    }

    @Override
    public void n(kotlin.reflect.jvm.internal.impl.name.Name name, kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue value) {
    }

    @Override
    public void r(kotlin.reflect.jvm.internal.impl.name.Name name, Object value) {
    }

    @Override
    public l_2 u(kotlin.reflect.jvm.internal.impl.name.Name name) {
        return null;
    }

    @Override
    public void x(kotlin.reflect.jvm.internal.impl.name.Name name, kotlin.reflect.jvm.internal.impl.name.ClassId enumClassId, kotlin.reflect.jvm.internal.impl.name.Name enumEntryName) {
    }

    @Override
    public void m() {
    }
}
