// Stand-in: kotlin.coroutines.CoroutineContext.plus under the name W3.C_2 (K = plus, typed H3.i).
package W3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class C_2 {
    public static H3.i K(CoroutineContext context, CoroutineContext other) {
        return new Context(context.plus(other));
    }

    /** The real context under the name H3.i. */
    static final class Context implements H3.i {
        final CoroutineContext delegate;

        Context(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return delegate.minusKey(key);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
