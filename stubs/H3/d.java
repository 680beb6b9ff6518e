// Stand-in: kotlin.coroutines.Continuation under the name H3.d (what J3.i bodies are built with;
// J3.i hands them the real completion wrapped by D3.k_2.completion).
package H3;

public interface d extends kotlin.coroutines.Continuation<Object> {
}
