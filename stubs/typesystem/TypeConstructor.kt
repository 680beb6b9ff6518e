// Stand-in: kotlin-reflect TypeConstructor (as CapturedTypeConstructor, with its projection) under the name typesystem.TypeConstructor.
package typesystem

import builtins.KotlinBuiltIns
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import types.KotlinType
import types.TypeProjection

interface TypeConstructor {
    val projection: TypeProjection
    val builtIns: KotlinBuiltIns
    val isDenotable: Boolean
    val declarationDescriptor: ClassifierDescriptor?
    val parameters: List<TypeParameterDescriptor>
    val supertypes: Collection<KotlinType>
}
