// Stand-in: kotlin.jvm.functions.Function1 under the name E3.a_2.
package E3;

public interface a_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
