// Stand-in: androidx.appcompat TintTypedArray (typedArray = the wrapped TypedArray) under the name app.internal.TypedArrayWrapper.
package app.internal;

public class TypedArrayWrapper {
    public Object typedArray;
}
