// Stand-in: kotlin.coroutines.Continuation under the name app.coroutine.Continuation (what the
// suspending.SuspendLambda bodies are built with; see H3.d).
package app.coroutine;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
