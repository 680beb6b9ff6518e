// Stand-in: kotlin.jvm.functions.Function0 under the name Q3.a_2.
package Q3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
