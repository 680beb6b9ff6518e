// Stand-in: kotlin-reflect BinaryClassAnnotationAndConstantLoaderImpl under the name d3.a_2.
// The loader itself is not copied: it finds no annotation visitors and builds no constants.
package d3;

import java.util.List;

public class a_2 {
    public Q4.B_2 i(D4.b_2 classId, f4.P_2 source, List result) {
        return null;
    }

    public Q4.B_2 j(D4.b_2 classId, k4.a_2 source, List result) {
        return null;
    }

    public boolean h(D4.b_2 classId) {
        return false;
    }

    public static Object a(a_2 loader, D4.f_2 name, Object value) {
        return null;
    }
}
