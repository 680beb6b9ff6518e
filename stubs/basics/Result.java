// Stand-in: kotlin.Result (boxed) under the name basics.Result; see D3.k_2.
package basics;

public class Result extends D3.k_2 {
    public Result(Object value) {
        super(value);
    }
}
