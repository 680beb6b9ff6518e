// Stand-in: kotlin.jvm.functions.Function0 under the name functions.Action (a Q3.a_2, since
// KeyedTaskRunner.launchForKey takes an Action as its Q3.a_2).
package functions;

public interface Action extends Q3.a_2 {
}
