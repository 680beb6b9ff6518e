// Stand-in: kotlin-reflect TypeParameterDescriptor with its variance as an unboxed enum value (variance()).
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public interface TypeParameter extends TypeParameterDescriptor {
    int variance();
}
