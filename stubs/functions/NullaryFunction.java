// Stand-in: kotlin.jvm.functions.Function0 under the name functions.NullaryFunction.
package functions;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0<Object> {
}
