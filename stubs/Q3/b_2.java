// Stand-in: kotlin.jvm.functions.Function1 under the name Q3.b_2 (an app.function.Selector and a
// functions.Selector, as the code passes one for the other).
package Q3;

public interface b_2 extends app.function.Selector {
}
