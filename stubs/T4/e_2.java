// Stand-in: kotlin-reflect MemoizedFunctionToNotNull under the name T4.e_2.
package T4;

public interface e_2 {
    Object invoke(Object key);
}
