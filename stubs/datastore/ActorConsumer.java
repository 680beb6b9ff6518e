// Stand-in: androidx.datastore SimpleActor's consumer coroutine (actor, continuation), a suspend block for launch, under
// the name datastore.ActorConsumer. The consumer loop is not copied: the block returns at once.
package datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ActorConsumer implements Function2<Object, Object, Object> {
    public final Object actor;
    public final Object continuation;

    public ActorConsumer(Object actor, Object continuation) {
        this.actor = actor;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
