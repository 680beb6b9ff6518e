// Stand-in: kotlin-reflect CapturedTypeConstructor (a TypeConstructor with its projection), without the refine member that
// CapturedType does not implement.
package kotlinreflect

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

interface CapturedTypeConstructor {
    val projection: TypeProjection
    val builtIns: KotlinBuiltIns
    val isDenotable: Boolean
    val declarationDescriptor: ClassifierDescriptor?
    val parameters: List<TypeParameterDescriptor>
    val supertypes: Collection<KotlinType>
}
