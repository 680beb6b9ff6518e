/*
 * Adapts a three-argument callback into a bound reference on a ScreenTimeoutFragment, passing
 * position, timeout and flag on to its onTimeoutChanged.
 */
package screentimeout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimeoutFunctionReference extends FunctionReferenceImpl implements Function3 {
    public TimeoutFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer position = (Integer) obj;
        // Any Number is accepted for the timeout and widened to long. The receiver must be a
        // ScreenTimeoutFragment, or the cast throws.
        long timeout = ((Number) obj2).longValue();
        boolean autoDim = (Boolean) obj3;
        ((ScreenTimeoutFragment) this.receiver).onTimeoutChanged(position, timeout, autoDim);
        return Unit.INSTANCE;
    }
}
