// Stand-in: androidx.datastore SimpleActor's consumer coroutine (actor, continuation) under the name V.j_2.
package V;

public class j_2 {
    public final Object actor;
    public final Object continuation;

    public j_2(Object actor, Object continuation) {
        this.actor = actor;
        this.continuation = continuation;
    }
}
