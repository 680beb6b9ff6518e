package screentimeout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to ScreenTimeoutFragment.onTimeoutChanged. A null timeout or flag throws
 * NullPointerException on unboxing, while the Integer position is passed on as is and may be null.
 */
public final class TimeoutFunctionReference extends FunctionReferenceImpl implements Function3 {
    public TimeoutFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer integer = (Integer) obj;
        long longValue = ((Number) obj2).longValue();
        boolean booleanValue = (Boolean) obj3;
        ((ScreenTimeoutFragment) this.receiver).onTimeoutChanged(integer, longValue, booleanValue);
        return Unit.INSTANCE;
    }
}
