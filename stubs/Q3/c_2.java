// Stand-in: kotlin.jvm.functions.Function2 under the name Q3.c_2.
package Q3;

import kotlin.jvm.functions.Function2;

public interface c_2 extends Function2<Object, Object, Object> {
}
