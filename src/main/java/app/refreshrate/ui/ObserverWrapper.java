/*
 * Adapts a Kotlin Function1 to LiveData's Observer by passing each new value straight to the
 * wrapped function. Equality and hashing depend only on the wrapped function, so two wrappers
 * around equal functions compare equal whatever their variants.
 */
package app.refreshrate.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import screentimeout.UiCallback;

/**
 * LiveData Observer that forwards each value to a Function1. Variants 0 to 3 behave the same. Any
 * other variant casts to UiCallback and throws ClassCastException on use if the delegate is not
 * one.
 */
public final class ObserverWrapper
        implements Observer
{
    // 0 to 3: plain callback, otherwise: screen timeout callback
    public final int variant;
    /**
     * Receives every value; it is also the sole input to equals and hashCode.
     */
    public final Function1 delegate;

    public ObserverWrapper(int variant, Function1 delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0: delegate.invoke(obj); break;
            case 1: delegate.invoke(obj); break;
            case 2: delegate.invoke(obj); break;
            case 3: delegate.invoke(obj); break;
            default:
                ((UiCallback) delegate).invoke(obj);
                break;
        }
    }

    /**
     * Called by equals on the other wrapper; every branch returns the same stored delegate.
     */
    public final Function1 getDelegate() {
        switch (variant) {
            case 0: return delegate;
            case 1: return delegate;
            case 2: return delegate;
            case 3: return delegate;
            default: return (UiCallback)delegate;
        }
    }

    /**
     * Compares against the other wrapper's delegate whatever its variant; a null obj fails the
     * instanceof checks and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean same = false;
        switch (variant) {
            case 0:
                same =
                        (obj instanceof Observer)
                                && (obj instanceof ObserverWrapper)
                                && (delegate.equals(((ObserverWrapper) obj).getDelegate()));
                break;

            case 1:
                same =
                        (obj instanceof Observer)
                                && (obj instanceof ObserverWrapper)
                                && (delegate.equals(((ObserverWrapper) obj).getDelegate()));
                break;

            case 2:
                same =
                        (obj instanceof Observer)
                                && (obj instanceof ObserverWrapper)
                                && (delegate.equals(((ObserverWrapper) obj).getDelegate()));
                break;

            case 3:
                same =
                        (obj instanceof Observer)
                                && (obj instanceof ObserverWrapper)
                                && (delegate.equals(((ObserverWrapper) obj).getDelegate()));
                break;

            default:
                same =
                        (obj instanceof Observer)
                                && (obj instanceof ObserverWrapper)
                                && ((UiCallback) delegate).equals(((ObserverWrapper) obj).getDelegate());
                break;
        }
        return same;
    }

    /**
     * Hashes only the delegate, matching equals, so equal wrappers give equal codes.
     */
    @Override
    public final int hashCode() {
        int code = 0;
        switch (variant) {
            case 0: code = delegate.hashCode(); break;
            case 1: code = delegate.hashCode(); break;
            case 2: code = delegate.hashCode(); break;
            case 3: code = delegate.hashCode(); break;
            default: code = ((UiCallback) delegate).hashCode(); break;
        }
        return code;
    }
}
