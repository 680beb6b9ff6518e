// Stand-in: kotlin.jvm.functions.Function1 under the name functions.Selector.
package functions;

import kotlin.jvm.functions.Function1;

public interface Selector extends Function1<Object, Object> {
}
