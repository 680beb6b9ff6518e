// Stand-in: kotlin.jvm.functions.Function1 under the name app.function.Selector (a
// functions.Selector, as the code passes one for the other).
package app.function;

public interface Selector extends functions.Selector {
}
